/*
 * Holds the text of a best-price display; the last two fields default to empty.
 */
package com.b2w.uicomponents.productcard.models

data class BestPrice(
    val headline: String,
    val text: String,
    val bottomLine: String = "",
    val discountText: String = ""
)
