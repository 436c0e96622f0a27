package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyRecommendationCarouselDTO
import com.b2w.dto.model.spaceyV2.getRandomId

/**
 * Missing id falls back to getRandomId(), and missing text fields become empty strings, so the
 * carousel never carries nulls there.
 */
fun SpaceyRecommendationCarouselDTO.asDomainModel(): SpaceyRecommendationCarousel {
    return SpaceyRecommendationCarousel(
        id = this.id ?: getRandomId(),
        position = this.position ?: "",
        type = this.type,
        title = this.title ?: "",
        subtitle = this.subtitle ?: "",
        recommendations = this.recommendations.map { it.asDomainModel() },
        debugInfo = this.debugInfo ?: ""
    )
}
