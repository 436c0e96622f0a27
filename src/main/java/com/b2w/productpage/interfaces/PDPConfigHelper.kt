/*
 * Exposes product page settings as read-only properties: Boolean feature switches, deep-link
 * strings, placement strings, numeric limits and durations, and string lists. Only getters are
 * declared, so every value comes from an implementation. Nothing in this interface sets, validates
 * or caches them, and no property depends on another.
 */
package com.b2w.productpage.interfaces

interface PDPConfigHelper {
    val sellerReputationEnabled: Boolean
    val badgeImageEnabled: Boolean
    val freightDeviceType: String
    val lasaSellerId: String
    val maleArticlesOnSkus: List<String>
    val autoFreightEnabled: Boolean
    val reportProductEnabled: Boolean
    val reviewEnabled: Boolean
    val qeaInternationalEnabled: Boolean
    val qeaDepartaments: List<String>
    /**
     * Kept apart from qeaDepartaments with no overlap rule declared, so how a department listed in
     * both is treated is left to the caller.
     */
    val qeaIgnoredDepartments: List<String>
    val qeaEnabled: Boolean
    val amePlayStoreDeepLink: String
    val turboAmeEnabled: Boolean
    val ameTooltipDuration: Int
    val usedProductDialogDeepLink: String
    val assortmentProductDialogDeepLink: String
    val turboAmeWebViewDeepLinkLogged: String
    val turboAmeWebViewDeepLinkNotLogged: String
    val buyWithAmeEnabled: Boolean
    val recommendationsEnabled: Boolean
    val recommendationCarouselEnabled: Boolean
    val comboVipEnabled: Boolean
    val comboVipPlacement: String
    val comboVipLimit: Int
    val recommendationPlacements: String
    val comboVipUserAttribute: String
    val paidTrafficLimitTimer: Int
    /**
     * Typed Long while paidTrafficLimitTimer is Int, so arithmetic combining the two needs an
     * explicit conversion.
     */
    val paidTrafficDelayTime: Long
    val adsPlacements: String
    val isEnabled: Boolean
    val youtubeVideoPlayerToken: String
    val shouldShowMoreOffersV2: Boolean
    val shouldShowMoreStoresV2: Boolean
    /**
     * An Int with no declared range; a consumer using it as a position must check it against the
     * size of its list.
     */
    val productImageVideoIndex: Int
    val shipFromStoreFreightOptionId: String
    val pickupFreightOptionId: String
    val pickupScheduleFreightOptionId: String
    val manualFreightEnabled: Boolean
    val showBrandCardEnabled: Boolean
    val qnaV2Enabled: Boolean
    /**
     * No lower bound is declared, so handling zero or negative page sizes is left to the consumer.
     */
    val qnaPageSize: Int
    val internationalNavigationButton: String
    /**
     * Counterpart to maleArticlesOnSkus, declared with the same List<String> type.
     */
    val femaleArticlesOnSkus: List<String>
    val allReviewsFilterEnabled: Boolean
    val reviewV4Enabled: Boolean
    val buyWithPlacements: String
    val buyWithEnabled: Boolean
    val quantitySelectorEnabled: Boolean
    /**
     * Like qnaPageSize, an Int with no declared bound on zero or negative values.
     */
    val reviewPreviewsLimit: Int
    val videoTagEnabled: Boolean
    val synopsisEnabled: Boolean
    val userQuestionsEnabled: Boolean
    val moreStoresRulesDeeplink: String
    val internationalFreightKnowMoreDeepLink: String
    val hardCoverTagEnabled: Boolean
    val descriptionSpaceyParameterPosition: String
    val descriptionSpaceyParameterSitePageProduct: String
    val descriptionSpaceyParameterSitePageBrand: String
    val o2oMixedEnabled: Boolean
    val o2oMixedInfoDeepLink: String
    val freightTimerEnabled: Boolean
    val quantitySelectorV2Enabled: Boolean
    val shouldShowNewReviewLayout: Boolean
    val reviewV4AbTestEnabled: Boolean
    val exchangePoliceDeepLink: String
    val productServicesEnabled: Boolean
    val productServicesRobberyDeeplink: String
    val productServicesEletroInstallationDeeplink: String
    val productServicesEletroInstallationPoliceDeeplink: String
    val productServicesAirInstallationDeeplink: String
    val productServicesAirInstallationPoliceDeeplink: String
    val productServicesFurnitureDeeplink: String
    val productServicesFurniturePoliceDeeplink: String
    val productServicesWebViewDeepLink: String
    val productRequestFeatures: List<String>
    val ignoreAmeInBreadcrumbs: List<String>
    val freightIncentiveEnabled: Boolean
    val ignoreFreightInBreadcrumb: List<String>
    /**
     * Separate from productServicesEnabled; this interface does not define how the two switches
     * combine.
     */
    val productPageServicesEnabled: Boolean
    val freightErrorCodes: List<String>
    val carbonNeutralEnabled: Boolean
    val carbonNeutralDeepLink: String
    /**
     * Distinct from qnaV2Enabled, and nothing here ties the two flags together.
     */
    val shouldShowQnaV2: Boolean
    val showCartErrorModal: Boolean
    val shouldShowPaidTrafficBannerEnabled: Boolean
    val shouldSetSellerPageLink: Boolean
    val brandLogoEndpoint: String
    val likeDislikeEnabled: Boolean
    val sellerPageLinkEnabled: Boolean
    val sendReviewWebViewDeepLink: String
}
