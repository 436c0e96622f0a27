/*
 * Binds one payment option from JSON. The last three fields are nullable and may be absent.
 * PaymentOptionDtoKt copies each field unchanged into PaymentOption.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentOptionDTO(
    @JsonProperty("option")
    val option: String,
    @JsonProperty("optionName")
    val optionName: String,
    @JsonProperty("total")
    val total: String,
    @JsonProperty("icon")
    val icon: String,
    @JsonProperty("maskedCardNumber")
    val maskedCardNumber: String?,
    @JsonProperty("installmentQuantity")
    val installmentQuantity: Int?,
    @JsonProperty("description")
    val description: String?,
)
