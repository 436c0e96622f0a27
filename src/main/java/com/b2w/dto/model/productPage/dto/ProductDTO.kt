/*
 * Models a product page response that extends BaseApiResponse, so one ProductDTO type can carry
 * either product data or, through the Throwable constructor, an error. When binding JSON, the
 * object starts from the no-argument constructor and each annotated mutable property is then set,
 * with unknown keys ignored. The full constructor instead builds a populated instance directly and
 * hands the id to the base class.
 */
package com.b2w.dto.model.productPage.dto

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.npl.BadgeDTO
import com.b2w.dto.model.productPage.SelectorOptionDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductDTO : BaseApiResponse {

    /**
     * With this or the Throwable constructor, name stays uninitialized, so reading it before it is
     * set throws UninitializedPropertyAccessException.
     */
    constructor() : super()
    constructor(throwable: Throwable) : super(throwable)
    /**
     * Sets only the listed fields; properties, authors, badgeImage, lasaOffer, analytics and
     * launchingAt keep their declared defaults.
     */
    constructor(
        id: String,
        name: String,
        ratingDTO: ProductRatingDTO?,
        gallery: List<String>,
        badges: List<BadgeDTO>?,
        videos: List<String>?,
        offerDTO: OfferDTO?,
        skuId: String,
        selectorOptionsDTO: List<SelectorOptionDTO>?,
        hasSuperCashback: Boolean?,
        breadcrumb: List<BreadcrumbDTO>?,
    ) : super(id) {
        this.name = name
        this.rating = ratingDTO
        this.gallery = gallery
        this.badges = badges
        this.videos = videos
        this.offer = offerDTO
        this.skuId = skuId
        this.selectorOptions = selectorOptionsDTO
        this.hasSuperCashback = hasSuperCashback
        this.breadcrumb = breadcrumb
    }

    //Fields
    @JsonProperty("name")
    lateinit var name: String

    /**
     * Defaults to an empty list rather than null, so it can be iterated without a null check when
     * the JSON omits the key.
     */
    @JsonProperty("properties")
    var properties: List<String> = emptyList()

    @JsonProperty("authors")
    var authors: List<String> = emptyList()

    @JsonProperty("rating")
    var rating: ProductRatingDTO? = null

    @JsonProperty("gallery")
    var gallery: List<String>? = null

    @JsonProperty("badgeImage")
    var badgeImage: String? = null

    @JsonProperty("badges")
    var badges: List<BadgeDTO>? = null

    @JsonProperty("videos")
    var videos: List<String>? = null

    @JsonProperty("offer")
    var offer: OfferDTO? = null

    @JsonProperty("skuId")
    var skuId: String? = null

    @JsonProperty("selectorOptions")
    var selectorOptions: List<SelectorOptionDTO>? = null

    @JsonProperty("lasaOffer")
    var lasaOffer: LasaOfferDTO? = null

    @JsonProperty("hasSuperCashback")
    var hasSuperCashback: Boolean? = null

    @JsonProperty("breadcrumb")
    var breadcrumb: List<BreadcrumbDTO>? = null

    /**
     * Bound from the underscore-prefixed _analytics key rather than the property name.
     */
    @JsonProperty("_analytics")
    var analytics: AnalyticsDTO? = null

    @JsonProperty("launchingAt")
    var launchingAt: String? = null
}
