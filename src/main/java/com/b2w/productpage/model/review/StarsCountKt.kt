/*
 * Copies rating value, count and percentage from the DTO, and selected stays false.
 */
@file:JvmName("StarsCountKt")

package com.b2w.productpage.model.review

import com.b2w.dto.model.productPage.review.StarsCountDTO

fun StarsCountDTO.asDomainModel(): StarsCount =
    StarsCount(ratingValue = ratingValue, count = count, percentage = percentage)
