/*
 * Serializable price texts; text and bottomline default to empty, others nullable.
 */
package com.b2w.productpage.model.product

import java.io.Serializable

data class BestPrice(
    val headline: String?,
    val text: String = "",
    val bottomline: String = "",
    val discountText: String?
) : Serializable
