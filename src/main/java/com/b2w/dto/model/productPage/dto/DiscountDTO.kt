/*
 * Discount data: the rate and the undiscounted price as strings, plus a flag for showing the
 * percentage.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DiscountDTO(
    @JsonProperty(value = "rate")
    val rate: String,

    @JsonProperty(value = "priceWithoutDiscount")
    val priceWithoutDiscount: String,

    @JsonProperty(value = "showDiscountPercentage")
    val showDiscountPercentage: Boolean,
)
