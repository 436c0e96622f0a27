/*
 * Maps a rating DTO onto the domain ProductRating by copying reviews, average and recommendations.
 */
package com.b2w.dto.model.productPage

import com.b2w.dto.model.productPage.dto.ProductRatingDTO

data class ProductRating constructor(
        val reviews: Int,
        val average: Double,
        val recommendations: Double
)

/**
 * Values are copied unchanged, with no rounding or scaling.
 */
fun ProductRatingDTO.asDomainModel() = ProductRating(
        reviews = reviews,
        average = average,
        recommendations = recommendations
)
