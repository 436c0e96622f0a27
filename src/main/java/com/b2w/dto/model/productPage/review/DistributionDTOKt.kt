@file:JvmName("DistributionDTOKt")

package com.b2w.dto.model.productPage.review

/**
 * One entry per star rating, 1 to 5 in that order.
 */
fun DistributionDTO.asListStarCountDTO(): List<StarsCountDTO> =
    listOf(rating_1, rating_2, rating_3, rating_4, rating_5).mapIndexed { index, item ->
        StarsCountDTO(ratingValue = index + 1, count = item.count, percentage = item.percentage)
    }
