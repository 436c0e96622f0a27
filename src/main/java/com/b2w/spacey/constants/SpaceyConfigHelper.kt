/*
 * Exposes remote settings for home, catalog, the streams collector and the product page. Each
 * setting comes from an IFeature that is fetched once by key and then queried, with a fallback
 * default, on every property access.
 */
package com.b2w.spacey.constants

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SpaceyConfigHelper : KoinComponent {
    private val configProvider: IConfigProvider by inject()

    /**
     * These initializers run the first time the object is used, and they pull configProvider from
     * Koin. That first access fails unless Koin has already been started with an IConfigProvider.
     */
    private val mHomeFeature: IFeature = configProvider.getFeatureByKey("home_native")
    private val catalogFeature: IFeature = configProvider.getFeatureByKey("search_page_v2")
    private val streamsCollectorFeature: IFeature = configProvider.getFeatureByKey("streamsCollectorService")
    private val mProductPageFeature: IFeature = configProvider.getFeatureByKey("product_page_v2")

    @JvmStatic
    val ZION_SLIDE_SHOW_INTERVAL: Int
        get() = mHomeFeature.getIntExtraValue(
            "bannerCarouselSlideInterval",
            5000
        )

    @JvmStatic
    val NUM_ITEMS_IN_RECS: Int
        get() = mHomeFeature.getIntExtraValue(
            "numItemsInRecs",
            3
        )

    @JvmStatic
    val DEEPLINK_ON_PRODUCT_CELLS_ENABLED: Boolean
        get() = mHomeFeature.getBooleanExtraValue(
            "deeplinkOnProductCellsEnabled",
            true
        )

    /**
     * Reads the whole feature's enabled flag rather than an extra value.
     */
    val streamsCollectorServiceEnabled: Boolean
        get() = streamsCollectorFeature.isFeatureEnabled

    val marketInSearchEnabled: Boolean
        get() = catalogFeature.getBooleanExtraValue(
            "marketInSearchEnabled",
            false
        )

    val newOrderOfCommercialBadgeEnabled: Boolean
        get() = catalogFeature.getBooleanExtraValue(
            "newOrderOfCommercialBadgeEnabled",
            false
        )

    val showSingleRecComponent: Boolean
        get() = mHomeFeature.getBooleanExtraValue(
            "showSingleRecComponent",
            false
        )

    /**
     * The default template has three %s slots: one in the path, then the skuId and deliveryId
     * query values.
     */
    @JvmStatic
    val SEND_REVIEW_WEB_VIEW_DEEPLINK: String
        get() = mProductPageFeature.getStringExtraValue(
            "sendReviewWebViewDeeplink",
            "acom://webview/https://www.shop.example/avaliacao/%s?skuId=%s&deliveryId=%s"
        )

    @JvmStatic
    val SEND_REVIEW_WEB_VIEW_ENABLED: Boolean
        get() = mProductPageFeature.getBooleanExtraValue(
            "sendReviewWebViewEnabled",
            false
        )

    val concatenateQueriesOnProductCellDeeplinkEnabled: Boolean
        get() = mHomeFeature.getBooleanExtraValue(
            "concatenateQueriesOnProductCellDeeplinkEnabled",
            false
        )
}
