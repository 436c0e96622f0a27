/*
 * Converts a rating DTO into ProductCardRating, copying the average and review count unchanged.
 */
@file:JvmName("ProductCardRatingKt")

package com.b2w.productpage.model.combo

import com.b2w.dto.model.npl.RatingDTO

fun RatingDTO.asDomainModel(): ProductCardRating {
    return ProductCardRating(
       average = average,
        reviews = reviews
    )
}
