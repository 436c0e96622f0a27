/*
 * Holds one saved credit card read from a JSON response; every property is non-nullable, and JSON
 * keys with no matching property are ignored.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreditCardDTO(
    @JsonProperty("billingId") val billingId: String,
    @JsonProperty("brand") val brand: String,
    @JsonProperty("main") val main: Boolean,
    @JsonProperty("paymentOptionId") val paymentOptionId: String,
    @JsonProperty("securityLength") val securityLength: Int
)
