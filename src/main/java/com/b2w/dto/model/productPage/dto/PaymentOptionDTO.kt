/*
 * Describes one named payment method from the JSON and its list of items, ignoring any undeclared
 * fields.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentOptionDTO(
    @JsonProperty("name") val name: String,
    @JsonProperty("items") val items: List<PaymentOptionItemDTO>
)
