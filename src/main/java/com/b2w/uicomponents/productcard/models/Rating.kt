/*
 * Holds a product's review count and average score as plain values.
 */
package com.b2w.uicomponents.productcard.models

data class Rating(
    val reviews: Int,
    val average: Float
)
