package com.b2w.productpage.model.combo

/**
 * Average is always required, while the reviews count may be null.
 */
data class ProductCardRating(
    val average: Float,
    val reviews: Int?
)
