/*
 * Copies the review count and average from RatingDTO into Rating unchanged.
 */
@file:JvmName("RatingKt")

package com.b2w.search.models

import com.b2w.dto.model.search.RatingDTO

fun RatingDTO.asDomainModel() = Rating(
    reviews = reviews,
    average = average
)
