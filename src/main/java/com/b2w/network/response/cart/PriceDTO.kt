/*
 * Holds a price's total as text, defaulting null to an empty string, and an optional Discount that
 * stays nullable.
 */
package com.b2w.network.response.cart

import com.fasterxml.jackson.annotation.JsonProperty

data class PriceDTO(
    @param:JsonProperty("total") private val _total: String?,
    @param:JsonProperty("discount") private val _discount: Discount?
) {
    val total: String
        get() = _total ?: ""

    val discount: Discount?
        get() = _discount

}
