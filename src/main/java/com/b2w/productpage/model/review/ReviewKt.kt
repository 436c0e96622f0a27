/*
 * Converts a ReviewDTO into a Review, mapping nested DTOs through their own asDomainModel
 * functions.
 */
@file:JvmName("ReviewKt")

package com.b2w.productpage.model.review

import com.b2w.dto.model.productPage.review.ReviewDTO

fun ReviewDTO.asDomainModel(): Review =
    Review(
        overallRating = overallRating,
        filteredResults = filteredResults,
        recommendationPercent = recommendationPercent,
        commentaries = commentaries?.map { it.asDomainModel() },
        rateDistribution = if (containsAllStarsInRateDistribution()) rateDistribution.map { it.asDomainModel() }
        else fillMissingStarsInRateDistribution(),
        // pages hold 10 reviews
        isLastPage = offset + 10 >= filteredResults,
        totalReviews = totalResults
    )

/**
 * Builds entries for ratings 1 to 5 in ascending order. Each entry takes the matching DTO where
 * one exists and a zero count otherwise. For example, DTO entries for stars 5 and 3 yield 1:0,
 * 2:0, 3:n, 4:0, 5:m.
 */
private fun ReviewDTO.fillMissingStarsInRateDistribution() : List<StarsCount> {
    val starsCountList = mutableListOf<StarsCount>()

    for(i in 1..5) {
        val ratingValueDTO = rateDistribution.find { it.ratingValue == i }

        if(ratingValueDTO != null) starsCountList.add(ratingValueDTO.asDomainModel())
        else starsCountList.add(StarsCount(ratingValue = i, count = 0))
    }

    return starsCountList
}

/**
 * Only the size is checked, so a list of five entries is used as given, in DTO order.
 */
private fun ReviewDTO.containsAllStarsInRateDistribution(): Boolean  = rateDistribution.size == 5
