/*
 * Turns one JSON component node into a typed component DTO by reading its "type" string and
 * choosing a builder. Most types go through the target class's own fromJson factory. Four types
 * (search-products, seller-card, empty-search-header and empty-search-help) are bound instead by a
 * new Jackson ObjectMapper that ignores unknown properties and reads the node's serialized text.
 * Four recommendation type strings share one DTO. An unknown type gives null, so callers must skip
 * nulls. No state is kept between calls.
 */
package com.b2w.dto.model.spaceyV2.parser

import com.b2w.dto.model.spacey.components.OnBoardingDTO
import com.b2w.dto.model.spaceyV2.SpaceyAdsDTO
import com.b2w.dto.model.spaceyV2.SpaceyCRDTO
import com.b2w.dto.model.spaceyV2.SpaceyCarouselDTO
import com.b2w.dto.model.spaceyV2.SpaceyCollapseDTO
import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO
import com.b2w.dto.model.spaceyV2.SpaceyContentDTO
import com.b2w.dto.model.spaceyV2.SpaceyDailyOfferDTO
import com.b2w.dto.model.spaceyV2.SpaceyEmptySearchHeaderDTO
import com.b2w.dto.model.spaceyV2.SpaceyEmptySearchHelpDTO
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
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * A stateless singleton, so parseSpacey can be called from anywhere without setup, and each call
 * depends only on its argument.
 */
object SpaceyParser {

    /**
     * Returns null for any type not listed below. For example {"type":"zion-video","videoURL":"v"}
     * gives a SpaceyZionVideoDTO, while {"type":"Zion-Video"} gives null.
     */
    fun parseSpacey(jsonNode: JsonNode): SpaceyComponentDTO? {

        // A node with no "type" field reads as "", which matches no branch and falls to the else
        // branch, so the result is null.
        val type: String = jsonNode.at("/type").asText()

        // Matching is exact and case-sensitive, and the strings follow no single style
        // ("ImageCarousel" against "zion-carousel"), so new types must be added exactly as the
        // payload spells them. The ObjectMapper branches build a new mapper on every call, write
        // the node back to a JSON string, and parse it again. Disabling FAIL_ON_UNKNOWN_PROPERTIES
        // lets extra payload fields pass without an exception.
        return when (type) {
            "ImageCarousel" -> SpaceyImageCarouselDTO.fromJson(jsonNode)
            "zion-rich-text" -> SpaceyRichTextDTO.fromJson(jsonNode)
            "zion-slideshow" -> SpaceyZionSlideShowDTO.fromJson(jsonNode)
            "banner" -> SpaceyImageDTO.fromJson(jsonNode)
            "zion-vitrine" -> SpaceyVitrineDTO.fromJson(jsonNode)
            "zion-navigation" -> SpaceyZionNavigationDTO.fromJson(jsonNode)
            "spacey-lista" -> SpaceyDailyOfferDTO.fromJson(jsonNode)
            "progress-bar-timer" -> SpaceyProgressBarTimerDTO.fromJson(jsonNode)
            "zion-content" -> SpaceyContentDTO.fromJson(jsonNode)
            "home-ads" -> SpaceyAdsDTO.fromJson(jsonNode)
            "search-banner" -> SpaceyMarketBannerDTO.fromJson(jsonNode)
            "search-products" -> ObjectMapper().also { it.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false) }.readValue(jsonNode.toString(),SpaceySearchProductsDTO::class.java)
            "zion-cr" -> SpaceyCRDTO.fromJson(jsonNode)
            "recommendation-carousel" -> SpaceyRecommendationCarouselDTO.fromJson(jsonNode)
            "zion-grid" -> SpaceyGridDTO.fromJson(jsonNode)
            "zion-menu" -> SpaceyMenuDTO.fromJson(jsonNode)
            "zion-text" -> SpaceyTextDTO.fromJson(jsonNode)
            "onboarding" -> OnBoardingDTO.fromJson(jsonNode)
            "zion-product-grid" -> SpaceyZionProductGridDTO.fromJson(jsonNode)
            "zion-product-list" -> SpaceyZionProductListDTO.fromJson(jsonNode)
            "b2wads-google" -> SpaceyGoogleAdsCustomBannerDTO.fromJson(jsonNode)
            "lasa-store-repurchase" -> SpaceyStoreRepurchasePlacementDTO.fromJson(jsonNode)
            "zion-collapse" -> SpaceyCollapseDTO.fromJson(jsonNode)
            "seller-card" -> ObjectMapper().also { it.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false) }.readValue(jsonNode.toString(),SpaceySellerCardDTO::class.java)
            "zion-login" -> SpaceyLoginDTO.fromJson(jsonNode)
            "zion-title" -> SpaceyTitleDTO.fromJson(jsonNode)
            "zion-video" -> SpaceyZionVideoDTO.fromJson(jsonNode)
            "zion-carousel" -> SpaceyCarouselDTO.fromJson(jsonNode)
            "iframeurl" -> SpaceyIFrameUrlDTO.fromJson(jsonNode)
            "review-placement" -> SpaceyReviewPlacementDTO.fromJson(jsonNode)
            "empty-search-header" -> ObjectMapper().also { it.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false) }.readValue(jsonNode.toString(),SpaceyEmptySearchHeaderDTO::class.java)
            "empty-search-help" -> ObjectMapper().also { it.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false) }.readValue(jsonNode.toString(),SpaceyEmptySearchHelpDTO::class.java)
            "ads-google-native" -> SpaceyGoogleAdsNativeBannerDTO.fromJson(jsonNode)

            "recommendation",
            "single-rec-component",
            "home-richrelevance",
            "vertical-recommendation" -> {
                // "recommendation", "single-rec-component", "home-richrelevance" and
                // "vertical-recommendation" all build the same DTO. Any difference between them
                // must come from the node's own content.
                SpaceyRecommendationDTO.fromJson(jsonNode)
            }
            else -> null
        }
    }
}
