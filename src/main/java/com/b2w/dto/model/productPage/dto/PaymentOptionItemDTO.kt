/*
 * Holds one item of a payment option as parsed from JSON, with the money amounts kept as strings
 * rather than numbers.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only type and value are non-nullable, and interestRate is the one numeric field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentOptionItemDTO(
    @JsonProperty("type") val type: String,
    @JsonProperty("value") val value: String,
    @JsonProperty("quantity") val quantity: String?,
    @JsonProperty("total") val total: String?,
    @JsonProperty("interest") val interest: String?,
    @JsonProperty("discount") val discount: String?,
    @JsonProperty("salesPrice") val salesPrice: String?,
    @JsonProperty("interestRate") val interestRate: Double?
)
