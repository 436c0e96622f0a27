/*
 * Converts recommendation and ads DTOs into the SpaceyRecommendation domain model. A missing id is
 * replaced by getRandomId(), and a missing debugInfo becomes "".
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyAdsDTO
import com.b2w.dto.model.spaceyV2.SpaceyRecommendationDTO
import com.b2w.dto.model.spaceyV2.getRandomId

/**
 * Products are mapped one by one and stay null when the DTO has no list. A missing title becomes
 * "".
 */
fun SpaceyRecommendationDTO.asDomainModel(): SpaceyRecommendation {
    return SpaceyRecommendation(
        id = this.id ?: getRandomId(),
        _title = this.title ?: "",
        type = this.type,
        placementId = this.placementId,
        _products = this.products?.map { it.asDomainModel() },
        debugInfo = this.debugInfo ?: "",
        buttonText = this.buttonText,
        buttonLink = this.buttonLink,
        extraParams = this.extraParams
    )
}

/**
 * Type is always "home-ads", and title is passed through without a fallback. Products and button
 * fields are not set here.
 */
fun SpaceyAdsDTO.asDomainModel(): SpaceyRecommendation {
    return SpaceyRecommendation(
        id = this.id ?: getRandomId(),
        type = "home-ads",
        placementId = this.placementId,
        _title = this.title,
        debugInfo = this.debugInfo ?: ""
    )
}
