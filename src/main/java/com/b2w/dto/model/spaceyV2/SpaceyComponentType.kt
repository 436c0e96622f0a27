/*
 * Holds the string identifiers that a component's "type" field can carry, as compile-time
 * constants on an annotation's companion object. The annotation is kept only in source, so it adds
 * nothing at runtime. The constants are the usable part, inlined wherever they are referenced, as
 * SpaceyContentDTO does with GRID for its default type.
 */
package com.b2w.dto.model.spaceyV2

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention drops the annotation at compile time, so reflection never sees it, while its
 * const vals still compile into callers.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SpaceyComponentType {
    /**
     * Constants are reached through the annotation name, e.g. SpaceyComponentType.GRID yields
     * "zion-grid".
     */
    companion object {
        const val RICH_RELEVANCE_RECOMMENDATION = "home-richrelevance"
        const val ZION_NAVIGATION = "zion-navigation"
        const val RECOMMENDATION = "recommendation"
        const val ZION_VIDEO = "zion-video"
        const val IFRAME_URL = "iframeurl"
        const val SLIDE_SHOW = "zion-slideshow"
        const val RICH_TEXT = "zion-rich-text"
        /**
         * Values are compared as exact, case-sensitive text, and not all follow the lowercase
         * hyphenated form: this one and IMAGE_CAROUSEL are camel case.
         */
        const val GOOGLE_BANNER = "SpaceyGoogleAdsBanner"
        const val CR = "zion-cr"
        const val VITRINE = "zion-vitrine"
        const val SELLER_CARD = "seller-card"
        const val ZION_PRODUCT_LIST = "zion-product-list"
        const val ZION_PRODUCT_GRID = "zion-product-grid"
        const val LOGIN = "zion-login"
        const val MENU_ITEM = "zion-menu-item"
        const val COLLAPSE = "zion-collapse"
        const val MENU = "zion-menu"
        const val ON_BOARDING = "onboarding"

        /**
         * DAILY_OFFER maps to "spacey-lista", whereas SpaceyDailyOfferDTO defaults its own type to
         * a separate literal, not to this constant.
         */
        const val DAILY_OFFER = "spacey-lista"
        const val ON_BOARDING_PAGE = "onboarding-page"
        const val GRID = "zion-grid"
        const val CAROUSEL = "zion-carousel"
        const val CONTENT = "zion-content"
        const val COLLAPSE_ITEM = "zion-collapse-item"
        const val SINGLE_RECOMMENDATION = "single-rec-component"
        const val PRODUCT = "product"
        const val TITLE = "zion-title"
        const val TEXT = "zion-text"
        /**
         * The name differs from the value: IMAGE stands for the type string "banner".
         */
        const val IMAGE = "banner"
        const val ADS = "home-ads"
        const val VERTICAL_RECOMMENDATION = "vertical-recommendation"
        const val SEARCH_PRODUCTS = "search-products"
        const val EMPTY_SEARCH_HEADER = "empty-search-header"
        const val EMPTY_SEARCH_HELP = "empty-search-help"
        const val MARKET_BANNER = "search-banner"
        const val REVIEW_PLACEMENT = "review-placement"
        const val RECOMMENDATION_CAROUSEL = "recommendation-carousel"
        const val IMAGE_CAROUSEL = "ImageCarousel"
        const val STORE_REPURCHASE_PLACEMENT = "lasa-store-repurchase"
        const val PROGRESS_BAR_TIMER = "progress-bar-timer"
        const val GOOGLE_ADS_NATIVE_BANNER = "ads-google-native"
        const val GOOGLE_ADS_CUSTOM_BANNER = "b2wads-google"
    }
}
