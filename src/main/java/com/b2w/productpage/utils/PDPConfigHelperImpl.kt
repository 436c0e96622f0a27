/*
 * Exposes the product page's remote settings by reading extras from a single feature entry,
 * "product_page_v2", obtained from the injected config provider. Almost every property is a custom
 * getter that calls the feature with a key and a built-in default each time it is read, so nothing
 * is cached in this class. Flags, deep links, placement strings, limits and ID lists all follow
 * that same pattern, and none of them depends on another property. A/B-tested options instead hand
 * the same feature name plus an extra key to an ABTestHelper builder and return its useNewVersion
 * result.
 */
package com.b2w.productpage.utils

import com.b2w.productpage.interfaces.PDPConfigHelper

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.manager.abtest.ABTestHelper

/**
 * The provider is used only by the feature initializer below; the class keeps no reference to it,
 * only to the feature object it returned.
 */
class PDPConfigHelperImpl(configProvider: IConfigProvider) : PDPConfigHelper {

    /**
     * Fetched once, at construction, under the same key that every ABTestHelper here receives as
     * its feature name; all extra-value getters below read from this one instance.
     */
    private val feature: IFeature = configProvider.getFeatureByKey("product_page_v2")

    // Resolved once at construction, unlike the other A/B tests which are evaluated on every read
    override val reviewV4AbTestEnabled: Boolean = ABTestHelper.Builder(
        "reviewV4AbTestEnabled",
        "EXP_PDP_ANDROID_REVIEW_V4"
    ).setFeatureName("product_page_v2")
        .setExtraKey("reviewV4Enabled")
        .build().useNewVersion()

    /**
     * Reads the feature's own enabled flag rather than an extra. None of the other getters consult
     * it, so gating on it is left to whoever reads these values.
     */
    override val isEnabled: Boolean
        get() = feature.isFeatureEnabled

    override val usedProductDialogDeepLink: String
        get() = feature.getStringExtraValue("usedProductDialogDeeplink", "")

    /**
     * Property names say DeepLink while the config keys say Deeplink; the key string, not the
     * property name, is what the remote configuration has to match, so renaming a property is safe
     * but editing a key is not.
     */
    override val assortmentProductDialogDeepLink: String
        get() = feature.getStringExtraValue(
            "assortmentProductDialogDeeplink",
            "acom://navigation/hotsite/lojas-proximas-regras"
        )

    override val internationalFreightKnowMoreDeepLink: String
        get() = feature.getStringExtraValue(
            "internationalFreightKnowMoreDeeplink",
            "acom://navigation/hotsite/internacionalpdp"
        )

    override val o2oMixedInfoDeepLink: String
        get() = feature.getStringExtraValue(
            "o2oMixedInfoDeeplink",
            "acom://navigation/hotsite/atendimento_peguenalojahoje"
        )

    override val amePlayStoreDeepLink: String
        get() = feature.getStringExtraValue(
            "amePlaystoreDeeplink",
            "https://play.google.com/store/apps/details?id=com.example.wallet"
        )

    override val reviewPreviewsLimit: Int
        get() = feature.getIntExtraValue("reviewPreviewsLimit", 6)

    /**
     * The key is snake_case, unlike most keys here. The value comes back as one unsplit string:
     * the default holds five placements separated by "|", so splitting it on "|" gives five
     * entries, the first being item_page.rr1.
     */
    override val recommendationPlacements: String
        get() = feature.getStringExtraValue(
            "recommendations_placements",
            "item_page.rr1|product.1|item_page.rr2|item_page.rr3|item_page.history"
        )

    /**
     * From here through badgeImageEnabled every Boolean passes true as its default, whereas most
     * Booleans further down pass false (o2oMixedEnabled and showBrandCardEnabled are the
     * exceptions).
     */
    override val manualFreightEnabled: Boolean
        get() = feature.getBooleanExtraValue("manualFreightEnabled", true)

    override val autoFreightEnabled: Boolean
        get() = feature.getBooleanExtraValue("autoFreightEnabled", true)
    override val buyWithAmeEnabled: Boolean
        get() = feature.getBooleanExtraValue("buyWithAmeEnabled", true)
    override val reportProductEnabled: Boolean
        get() = feature.getBooleanExtraValue("reportProductEnabled", true)
    override val likeDislikeEnabled: Boolean
        get() = feature.getBooleanExtraValue("likeDislikeEnabled", true)
    override val recommendationsEnabled: Boolean
        get() = feature.getBooleanExtraValue("recommendationsEnabled", true)
    override val reviewEnabled: Boolean
        get() = feature.getBooleanExtraValue("reviewEnabled", true)
    override val freightDeviceType: String
        get() = feature.getStringExtraValue("freightDeviceType", "desktop")
    override val hardCoverTagEnabled: Boolean
        get() = feature.getBooleanExtraValue("hardCoverTagEnabled", true)
    override val videoTagEnabled: Boolean
        get() = feature.getBooleanExtraValue("videoTagEnabled", true)
    override val badgeImageEnabled: Boolean
        get() = feature.getBooleanExtraValue("badgeImageEnabled", true)
    override val productImageVideoIndex: Int
        get() = feature.getIntExtraValue("productImageVideoIndex", 1)
    override val youtubeVideoPlayerToken: String
        get() = feature.getStringExtraValue("youtubeVideoPlayerToken", "")

    /**
     * A new default list of three codes is built on each read, so callers get a separate list
     * instance whenever the default is used.
     */
    override val freightErrorCodes: List<String>
        get() = feature.getStringListExtraValue(
            "freightErrorCodes",
            listOf("CANT_DELIVER", "INVALID_CEP", "OUT_OF_STOCK")
        )

    override val exchangePoliceDeepLink: String
        get() = feature.getStringExtraValue(
            "exchangePoliceDeeplink",
            "acom://navigation/hotsite/atendimento_trocasedevolucoes"
        )

    /**
     * Passes the same default link as internationalFreightKnowMoreDeepLink but reads its own key,
     * so the two can be configured to differ.
     */
    override val internationalNavigationButton: String
        get() = feature.getStringExtraValue(
            "internationalNavigationButton",
            "acom://navigation/hotsite/internacionalpdp"
        )

    /**
     * IDs are compared as strings. This default holds one ID, which also appears in the two-entry
     * default of ignoreFreightInBreadcrumb below.
     */
    override val ignoreAmeInBreadcrumbs: List<String>
        get() = feature.getStringListExtraValue(
            "ignoreAmeInBreadcrumbs",
            listOf("525215")
        )
    /**
     * The property name is singular but the key is plural, ignoreFreightInBreadcrumbs; the lookup
     * depends only on the key string.
     */
    override val ignoreFreightInBreadcrumb: List<String>
        get() = feature.getStringListExtraValue(
            "ignoreFreightInBreadcrumbs",
            listOf("487558", "525215")
        )

    override val qeaEnabled: Boolean
        get() = feature.getBooleanExtraValue("qeaEnabled", false)

    /**
     * The key drops the Enabled suffix and is just qeaInternational.
     */
    override val qeaInternationalEnabled: Boolean
        get() = feature.getBooleanExtraValue("qeaInternational", false)

    override val descriptionSpaceyParameterPosition: String
        get() = feature.getStringExtraValue(
            "descriptionSpaceyParameterPosition",
            "produto-descricao"
        )

    override val descriptionSpaceyParameterSitePageBrand: String
        get() = feature.getStringExtraValue(
            "descriptionSpaceyParameterSitePageBrand",
            "store"
        )

    override val descriptionSpaceyParameterSitePageProduct: String
        get() = feature.getStringExtraValue(
            "descriptionSpaceyParameterSitePageProduct",
            "produto"
        )

    override val quantitySelectorEnabled: Boolean
        get() = feature.getBooleanExtraValue("quantitySelectorEnabled", false)

    /**
     * The key is showQuantitySelectorV2, not the property name; this flag and
     * quantitySelectorEnabled read separate keys and neither checks the other.
     */
    override val quantitySelectorV2Enabled: Boolean
        get() = feature.getBooleanExtraValue("showQuantitySelectorV2", false)

    override val o2oMixedEnabled: Boolean
        get() = feature.getBooleanExtraValue("o2oMixedEnabled", true)

    override val lasaSellerId: String
        get() = feature.getStringExtraValue(
            "lasaSellerId",
            "33014556000196"
        )

    override val carbonNeutralDeepLink: String
        get() = feature.getStringExtraValue(
            "carbonNeutralDeeplink",
            "https://delivery.store.example/sustentabilidade/"
        )

    /**
     * The keys add Preferred to the name (shipFromStorePreferredFreightOptionId here and the two
     * pickup keys below), so a search for the property name will not find the config entry.
     */
    override val shipFromStoreFreightOptionId: String
        get() = feature.getStringExtraValue(
            "shipFromStorePreferredFreightOptionId",
            "EXPRESS"
        )

    override val pickupFreightOptionId: String
        get() = feature.getStringExtraValue(
            "pickupPreferredFreightOptionId",
            "PICK_UP_IN_STORE"
        )

    override val pickupScheduleFreightOptionId: String
        get() = feature.getStringExtraValue(
            "pickupSchedulePreferredFreightOptionId",
            "PICK_UP_IN_STORE_SCHEDULE"
        )

    override val femaleArticlesOnSkus: List<String>
        get() = feature.getStringListExtraValue("femaleArticlesOnSkus", listOf())

    override val maleArticlesOnSkus: List<String>
        get() = feature.getStringListExtraValue("maleArticlesOnSkus", listOf())
    override val brandLogoEndpoint: String
        get() = feature.getStringExtraValue(
            "brandLogoEndpoint", ""
        )

    override val allReviewsFilterEnabled: Boolean
        get() = feature.getBooleanExtraValue("allReviewsFilterEnabled", false)

    /**
     * The default holds three %s placeholders; a String.format call with values a, b and c puts a
     * in the path, b into skuId and c into deliveryId, in that order. A configured value has to
     * keep three slots in that order, since String.format throws when given fewer arguments than
     * placeholders.
     */
    override val sendReviewWebViewDeepLink: String
        get() = feature.getStringExtraValue(
            "sendReviewWebViewDeeplink", "acom://webview/https://www.store.example/avaliacao/%s?skuId=%s&deliveryId=%s"
        )

    override val adsPlacements: String
        get() = feature.getStringExtraValue("ads_placements", "")

    /**
     * The key is userQnaEnabled, which differs from both the property name and the qea and qnaV2
     * keys.
     */
    override val userQuestionsEnabled: Boolean
        get() = feature.getBooleanExtraValue("userQnaEnabled", false)

    /**
     * The key is showBrandCard and the default is true, unlike most flags in this part of the
     * class.
     */
    override val showBrandCardEnabled: Boolean
        get() = feature.getBooleanExtraValue("showBrandCard", true)

    /**
     * Logged and not-logged variants read separate keys; their defaults differ only in the last
     * path segment.
     */
    override val turboAmeWebViewDeepLinkLogged: String
        get() = feature.getStringExtraValue(
            "turboAmeWebViewDeeplinkLogged",
            "https://statics.store.example/produtos/01/02/special/ame/02/index_2.html"
        )

    override val turboAmeWebViewDeepLinkNotLogged: String
        get() = feature.getStringExtraValue(
            "turboAmeWebViewDeeplinkNotLogged",
            "https://statics.store.example/produtos/01/02/special/ame/02/index_1.html"
        )

    override val ameTooltipDuration: Int
        get() = feature.getIntExtraValue("ameTooltipDuration", 2500)

    /**
     * The comboVip attribute, placement and limit read independent keys; comboVipEnabled further
     * down is a separate flag that none of them consults.
     */
    override val comboVipUserAttribute: String
        get() = feature.getStringExtraValue("comboVipUserAttribute", "device:app-android")

    override val comboVipPlacement: String
        get() = feature.getStringExtraValue("comboVipPlacement", "item_page.app_combo_vip")

    override val comboVipLimit: Int get() = feature.getIntExtraValue("comboVipLimit", 2)

    /**
     * The key is singular, buyWithPlacement, while the property name is plural.
     */
    override val buyWithPlacements: String
        get() = feature.getStringExtraValue("buyWithPlacement", "item_page.app_combo")

    /**
     * The key is productServicesWebDeeplink, without the Dialog part used by the other
     * product-services keys, and its default is an external https page rather than an in-app
     * navigation link.
     */
    override val productServicesWebViewDeepLink: String
        get() = feature.getStringExtraValue(
            "productServicesWebDeeplink", "https://www.mapfre.com.br/para-voce/outros-seguros/equipamentos-eletronicos/"
        )

    override val showCartErrorModal: Boolean
        get() = feature.getBooleanExtraValue("showCartErrorModal", false)

    override val sellerReputationEnabled: Boolean
        get() = feature.getBooleanExtraValue("sellerReputationEnabled", false)

    override val moreStoresRulesDeeplink: String
        get() = feature.getStringExtraValue("moreStoresRulesDeeplink", "acom://navigation/hotsite/regras-receba-em2h")

    override val shouldShowNewReviewLayout: Boolean
        get() = feature.getBooleanExtraValue("newReviewLayoutEnabled", false)

    override val freightTimerEnabled: Boolean
        get() = feature.getBooleanExtraValue("freightTimerEnabled", false)

    override val recommendationCarouselEnabled: Boolean
        get() = feature.getBooleanExtraValue("recommendationCarouselEnabled", false)

    /**
     * Read through getIntExtraValue, while paidTrafficDelayTime below uses getLongExtraValue with
     * a Long default; changing either property's type means switching its accessor too.
     */
    override val paidTrafficLimitTimer: Int
        get() = feature.getIntExtraValue("paidTrafficLimitTimer", 1800000)

    override val paidTrafficDelayTime: Long
        get() = feature.getLongExtraValue("paidTrafficDelayTime", 3000L)

    /**
     * Reads the same key and default as productServicesEnabled below, so the two getters expose
     * one setting under two names.
     */
    override val productPageServicesEnabled: Boolean
        get() = feature.getBooleanExtraValue("productServicesEnabled", false)

    override val productServicesEnabled: Boolean
        get() = feature.getBooleanExtraValue("productServicesEnabled", false)


    override val synopsisEnabled: Boolean
        get() = feature.getBooleanExtraValue(
            "synopsisEnabled",
            false
        )

    override val carbonNeutralEnabled: Boolean
        get() = feature.getBooleanExtraValue("carbonNeutralEnabled", false)

    override val buyWithEnabled: Boolean
        get() = feature.getBooleanExtraValue("buyWithEnabled", false)

    override val comboVipEnabled: Boolean
        get() = feature.getBooleanExtraValue("comboVipEnabled", false)

    /**
     * The key is freightIncentive, without the Enabled suffix.
     */
    override val freightIncentiveEnabled: Boolean
        get() = feature.getBooleanExtraValue("freightIncentive", false)

    override val turboAmeEnabled: Boolean
        get() = feature.getBooleanExtraValue("turboAmeEnabled", false)

    /**
     * The property says Robbery, but the key is the generic productServicesDialogDeeplink, while
     * the other service links name their service after Dialog.
     */
    override val productServicesRobberyDeeplink: String
        get() = feature.getStringExtraValue(
            "productServicesDialogDeeplink", "acom://navigation/hotsite/seguro-roubo-furto"
        )

    override val productServicesAirInstallationDeeplink: String
        get() = feature.getStringExtraValue(
            "productServicesDialogAirInstallationDeeplink", "acom://navigation/hotsite/pdp-instalacaoar"
        )

    override val productServicesEletroInstallationDeeplink: String
        get() = feature.getStringExtraValue(
            "productServicesDialogEletroInstallationDeeplink", "acom://navigation/hotsite/pdp-instalacaoeletro"
        )

    override val productServicesFurnitureDeeplink: String
        get() = feature.getStringExtraValue(
            "productServicesDialogFurnitureDeeplink", "acom://navigation/hotsite/pdp-montagemdemoveis"
        )

    /**
     * The three PoliceDeeplink keys mirror the air, eletro and furniture links above with Police
     * inserted, and each has its own default.
     */
    override val productServicesAirInstallationPoliceDeeplink: String
        get() = feature.getStringExtraValue(
            "productServicesDialogAirInstallationPoliceDeeplink",
            "acom://navigation/hotsite/intermediaria/termos-instalacao-ar"
        )

    override val productServicesEletroInstallationPoliceDeeplink: String
        get() = feature.getStringExtraValue(
            "productServicesDialogEletroInstallationPoliceDeeplink",
            "acom://navigation/hotsite/intermediaria/termos-instalacao-eletro"
        )

    override val productServicesFurniturePoliceDeeplink: String
        get() = feature.getStringExtraValue(
            "productServicesDialogFurniturePoliceDeeplink",
            "acom://navigation/hotsite/intermediaria/termos-montagem-moveis"
        )

    /**
     * Raw value of the same extra key that shouldShowQnaV2 hands to its experiment helper.
     */
    override val qnaV2Enabled: Boolean
        get() = feature.getBooleanExtraValue("qnaV2Enabled", false)

    override val qnaPageSize: Int
        get() = feature.getIntExtraValue("qnaPageSize", 10)

    override val productRequestFeatures: List<String>
        get() = feature.getStringListExtraValue("productRequestFeatures", listOf())

    /**
     * Raw value of the same extra key that shouldSetSellerPageLink passes to its experiment
     * helper.
     */
    override val sellerPageLinkEnabled: Boolean
        get() = feature.getBooleanExtraValue("sellerPageLinkEnabled", false)

    /**
     * Spelled qeaDepartaments in both the property and the key; the config entry has to use that
     * exact spelling.
     */
    override val qeaDepartaments: List<String>
        get() = feature.getStringListExtraValue("qeaDepartaments", listOf())
    override val qeaIgnoredDepartments: List<String>
        get() = feature.getStringListExtraValue("qeaIgnoredDepartments", listOf())

    /**
     * Builds a new ABTestHelper on every read, unlike reviewV4AbTestEnabled. Each builder gets a
     * helper name, an experiment id, the feature name used for the feature field, and an extra
     * key, then useNewVersion gives the result.
     */
    override val shouldSetSellerPageLink: Boolean
        get() = ABTestHelper.Builder(
            "sellerPageLinkAbTestEnabled",
            "EXP_PDP_ANDROID_SELLER_PAGE_LINK"
        ).setFeatureName("product_page_v2")
            .setExtraKey("sellerPageLinkEnabled")
            .build().useNewVersion()

    /**
     * Same extra key that reviewV4AbTestEnabled passes to its experiment. This property reads the
     * raw value instead.
     */
    override val reviewV4Enabled: Boolean get() = feature.getBooleanExtraValue("reviewV4Enabled", false)

    /**
     * Its extra key, qnaV2Enabled, is also read directly by the qnaV2Enabled property.
     */
    override val shouldShowQnaV2: Boolean
        get() = ABTestHelper.Builder(
            "qnaV2AbTestEnabled",
            "EXP_PDP_ANDROID_QEADS"
        ).setFeatureName("product_page_v2")
            .setExtraKey("qnaV2Enabled")
            .build().useNewVersion()

    /**
     * The extra keys here and in the next two experiments (moreStoresV2Enabled,
     * moreOffersV2Enabled, paidTrafficBannerEnabled) have no direct getter in this class, so they
     * reach callers only through these helpers.
     */
    override val shouldShowMoreStoresV2: Boolean
        get() = ABTestHelper.Builder(
            "moreStoresV2AbTestEnabled",
            "EXP_PDP_ANDROID_REDESIGNMAISLOJAS"
        ).setFeatureName("product_page_v2")
            .setExtraKey("moreStoresV2Enabled")
            .build().useNewVersion()

    override val shouldShowMoreOffersV2: Boolean
        get() = ABTestHelper.Builder(
            "moreOffersV2AbTestEnabled",
            "EXP_PDP_ANDROID_REDESIGNMAISOFERTAS"
        ).setFeatureName("product_page_v2")
            .setExtraKey("moreOffersV2Enabled")
            .build().useNewVersion()

    /**
     * Only paidTrafficBannerEnabled is passed as the extra key; paidTrafficLimitTimer and
     * paidTrafficDelayTime are separate extras that this experiment does not receive.
     */
    override val shouldShowPaidTrafficBannerEnabled: Boolean
        get() = ABTestHelper.Builder(
            "paidTrafficABTestEnabled",
            "EXP_PDP_ANDROID_FLUTUANTE"
        ).setFeatureName("product_page_v2")
            .setExtraKey("paidTrafficBannerEnabled")
            .build().useNewVersion()
}
