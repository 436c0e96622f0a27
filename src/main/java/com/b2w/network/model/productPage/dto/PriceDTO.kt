/*
 * Price option bound from product page JSON by Jackson; unknown keys are ignored, so extra fields
 * sent by the server do not break parsing.
 */
package com.b2w.network.model.productPage.dto

import com.b2w.dto.model.productPage.dto.CashbackDTO
import com.b2w.dto.model.productPage.dto.DiscountDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Quantity, total and payment option are kept as strings; cashback, discount and installmentValue
 * are nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceDTO(
    @JsonProperty(value = "bestOption") val bestOption: Boolean,
    @JsonProperty(value = "quantity") val quantity: String,
    @JsonProperty(value = "total") val total: String,
    @JsonProperty(value = "cashback") val cashback: CashbackDTO?,
    @JsonProperty(value = "paymentOption") val paymentOption: String,
    @JsonProperty(value = "discount") val discount: DiscountDTO?,
    @JsonProperty(value = "installmentValue") val installmentValue: String?
)
