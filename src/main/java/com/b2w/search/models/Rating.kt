package com.b2w.search.models

/**
 * The average keeps the fractional part the service sends, so a rating bar can show half stars.
 */
data class Rating(
    val reviews: Int,
    val average: Float
)
