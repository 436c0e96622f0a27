package com.b2w.dto.model.productPage.review

/**
 * How many reviews gave ratingValue stars; percentage is present only when the stats service
 * sends it.
 */
data class StarsCountDTO(
    val ratingValue: Int,
    val count: Int,
    val percentage: String? = null
)
