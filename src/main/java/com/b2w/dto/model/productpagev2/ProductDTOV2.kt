/*
 * Holds one product's page data for binding to and from JSON with Jackson, where each property
 * maps to the key named in its JsonProperty annotation, so the Kotlin name analytics maps to the
 * key "_analytics". Only id and name have no default value; most other fields default to null, and
 * properties defaults to an empty list. As a data class it gets equals, hashCode, copy and
 * toString over all these fields. Most fields are var and can be changed after construction, while
 * media, similarProductDeeplink, categorySlug, description, alert, shareUrl and tooltip are
 * read-only.
 */
package com.b2w.dto.model.productpagev2

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.dto.model.npl.BadgeDTO
import com.b2w.dto.model.productPage.MediaDTO
import com.b2w.dto.model.productPage.SelectorOptionDTO
import com.b2w.dto.model.productPage.SellerLoyaltyDTO
import com.b2w.dto.model.productPage.dto.AlertDTO
import com.b2w.dto.model.productPage.dto.BreadcrumbDTO
import com.b2w.dto.model.productPage.dto.LasaOfferDTO
import com.b2w.dto.model.productPage.dto.OfferDTOV2
import com.b2w.dto.model.productPage.dto.ProductRatingDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With ignoreUnknown set, Jackson skips JSON keys that match no property here instead of failing,
 * so extra keys in the input do not stop a read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDTOV2(

    @JsonProperty("id")
    var id: String,
    @JsonProperty("name")
    var name: String,
    @JsonProperty("rating")
    var rating: ProductRatingDTO? = null,
    @JsonProperty("gallery")
    var gallery: List<String>? = null,
    @JsonProperty("badges")
    var badges: List<BadgeDTO>? = null,
    @JsonProperty("videos")
    var videos: List<String>? = null,
    @JsonProperty("media")
    val media: List<MediaDTO>? = null,
    @JsonProperty("offer")
    var offer: OfferDTOV2? = null,
    @JsonProperty("seller")
    var seller: SellerLoyaltyDTO? = null,
    @JsonProperty("lasaOffer")
    var lasaOffer: LasaOfferDTO? = null,
    @JsonProperty("skuId")
    var skuId: String? = null,
    @JsonProperty("selectorOptions")
    var selectorOptions: List<SelectorOptionDTO>? = null,
    @JsonProperty("hasSuperCashback")
    var hasSuperCashback: Boolean? = null,
    @JsonProperty("launchingAt")
    var launchingAt: String? = null,
    @JsonProperty("breadcrumb")
    var breadcrumb: List<BreadcrumbDTO>? = null,
    @JsonProperty("badgeImage")
    var badgeImage: String? = null,
    @JsonProperty("properties")
    var properties: List<String> = listOf(),
    @JsonProperty("_analytics")
    var analytics: AnalyticsDTO? = null,
    @JsonProperty("similarProductDeeplink")
    val similarProductDeeplink: String? = null,
    @JsonProperty("categorySlug")
    val categorySlug: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("alert")
    val alert: AlertDTO? = null,
    @JsonProperty("shareUrl")
    val shareUrl: String? = null,
    @JsonProperty("tooltip")
    val tooltip: TooltipDTOV2? = null
)
