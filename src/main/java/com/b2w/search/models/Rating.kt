package com.b2w.search.models

/**
 * The average is an Int, so this type holds no fractional part.
 */
data class Rating(
    val reviews: Int,
    val average: Int
)
