/*
 * Holds a distance as a unit label and an unparsed string value.
 */
package com.b2w.productpage.model.product

data class Distance(
    val unit: String,
    val value: String
)
