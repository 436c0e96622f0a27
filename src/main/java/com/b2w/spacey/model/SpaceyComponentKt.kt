/*
 * Converts a polymorphic component DTO into its domain model by checking its runtime subtype and
 * handing it to that subtype's own asDomainModel extension. Content DTOs call back into this
 * function for each child, so nested components are converted recursively through it. A DTO whose
 * class matches no branch turns into null, and callers such as SpaceyContentDTO.asDomainModel drop
 * those nulls with mapNotNull. A new component DTO type therefore needs its own branch here, or it
 * quietly vanishes from the converted tree.
 */
@file:JvmName("SpaceyComponentKt")

package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyAdsDTO
import com.b2w.dto.model.spaceyV2.SpaceyCRDTO
import com.b2w.dto.model.spaceyV2.SpaceyCarouselDTO
import com.b2w.dto.model.spaceyV2.SpaceyCollapseDTO
import com.b2w.dto.model.spaceyV2.SpaceyCollapseItemDTO
import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO
import com.b2w.dto.model.spaceyV2.SpaceyContentDTO
import com.b2w.dto.model.spaceyV2.SpaceyDailyOfferDTO
import com.b2w.dto.model.spaceyV2.SpaceyGoogleAdsCustomBannerDTO
import com.b2w.dto.model.spaceyV2.SpaceyGoogleAdsNativeBannerDTO
import com.b2w.dto.model.spaceyV2.SpaceyGridDTO
import com.b2w.dto.model.spaceyV2.SpaceyIFrameUrlDTO
import com.b2w.dto.model.spaceyV2.SpaceyImageCarouselDTO
import com.b2w.dto.model.spaceyV2.SpaceyImageDTO
import com.b2w.dto.model.spaceyV2.SpaceyLoginDTO
import com.b2w.dto.model.spaceyV2.SpaceyMarketBannerDTO
import com.b2w.dto.model.spaceyV2.SpaceyMenuDTO
import com.b2w.dto.model.spaceyV2.SpaceyProgressBarTimerDTO
import com.b2w.dto.model.spaceyV2.SpaceyRecommendationCarouselDTO
import com.b2w.dto.model.spaceyV2.SpaceyRecommendationDTO
import com.b2w.dto.model.spaceyV2.SpaceyReviewPlacementDTO
import com.b2w.dto.model.spaceyV2.SpaceySearchProductsDTO
import com.b2w.dto.model.spaceyV2.SpaceySellerCardDTO
import com.b2w.dto.model.spaceyV2.SpaceyStoreRepurchasePlacementDTO
import com.b2w.dto.model.spaceyV2.SpaceyTextDTO
import com.b2w.dto.model.spaceyV2.SpaceyTitleDTO
import com.b2w.dto.model.spaceyV2.SpaceyVitrineDTO
import com.b2w.dto.model.spaceyV2.SpaceyZionNavigationDTO
import com.b2w.dto.model.spaceyV2.SpaceyZionProductGridDTO
import com.b2w.dto.model.spaceyV2.SpaceyZionProductListDTO
import com.b2w.dto.model.spaceyV2.SpaceyZionSlideShowDTO
import com.b2w.dto.model.spaceyV2.SpaceyZionVideoDTO
import com.b2w.dto.model.spaceyV2.richtext.SpaceyRichTextDTO

/**
 * The result is nullable only because of the else branch, since every listed subtype maps to a
 * concrete SpaceyComponent.
 */
fun SpaceyComponentDTO.asDomainModel(): SpaceyComponent? {
    // Each is-check smart-casts this, so the bare asDomainModel() call binds to the more specific
    // extension rather than to this function again. Branches are tried in order, so a DTO that
    // matches more than one listed type takes the first match.
    return when (this) {
        is SpaceyZionSlideShowDTO -> asDomainModel()
        is SpaceyImageCarouselDTO -> asDomainModel()
        is SpaceyImageDTO -> asDomainModel()
        is SpaceyGridDTO -> asDomainModel()
        is SpaceyCollapseDTO -> asDomainModel()
        is SpaceyCollapseItemDTO -> asDomainModel()
        is SpaceyContentDTO -> asDomainModel()
        is SpaceyLoginDTO -> asDomainModel()
        is SpaceyIFrameUrlDTO -> asDomainModel()
        is SpaceyGoogleAdsCustomBannerDTO -> asDomainModel()
        is SpaceyGoogleAdsNativeBannerDTO -> asDomainModel()
        is SpaceyTitleDTO -> asDomainModel()
        is SpaceyTextDTO -> asDomainModel()
        is SpaceyRecommendationDTO -> asDomainModel()
        is SpaceyCarouselDTO -> asDomainModel()
        is SpaceySearchProductsDTO -> asDomainModel()
        is SpaceyAdsDTO -> asDomainModel()
        is SpaceyCRDTO -> asDomainModel()
        is SpaceyRichTextDTO -> asDomainModel()
        is SpaceyReviewPlacementDTO -> asDomainModel()
        is SpaceyMenuDTO -> asDomainModel()
        is SpaceyMarketBannerDTO -> asDomainModel()
        is SpaceyZionProductListDTO -> asDomainModel()
        is SpaceyZionNavigationDTO -> asDomainModel()
        is SpaceyProgressBarTimerDTO -> asDomainModel()
        is SpaceyZionProductGridDTO -> asDomainModel()
        is SpaceyZionVideoDTO -> asDomainModel()
        is SpaceyDailyOfferDTO -> asDomainModel()
        is SpaceyStoreRepurchasePlacementDTO -> asDomainModel()
        is SpaceyRecommendationCarouselDTO -> asDomainModel()
        is SpaceyVitrineDTO -> asDomainModel()
        is SpaceySellerCardDTO -> asDomainModel()
        else -> null
    }
}
