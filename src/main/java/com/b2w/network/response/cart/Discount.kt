/*
 * Carries a pre-discount price and a flag for showing the discount percentage; getters turn null
 * into an empty string and false.
 */
package com.b2w.network.response.cart

import com.fasterxml.jackson.annotation.JsonProperty

data class Discount(
    @JsonProperty("priceWithoutDiscount") val _priceWithoutDiscount: String?,
    @JsonProperty("showDiscountPercentage") val _showDiscountPercentage: Boolean?,
){
    val priceWithoutDiscount: String
        get() {
            return _priceWithoutDiscount ?: ""
        }

    val showDiscountPercentage: Boolean
        get() {
            return _showDiscountPercentage ?: false
        }
}
