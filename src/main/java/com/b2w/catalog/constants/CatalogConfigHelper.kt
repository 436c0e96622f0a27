/*
 * Exposes display settings for the catalog search page as read-only properties, all backed by the
 * single remote feature "search_page_v2". The feature object is fetched once, when this singleton
 * is first initialized. Each getter queries that feature again on every access instead of caching
 * the result. Callers therefore see whatever the feature reports at the moment of the read.
 */
package com.b2w.catalog.constants

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Deprecated("use new CatalogConfigHelper implementation")
object CatalogConfigHelper : KoinComponent {

    private val configProvider: IConfigProvider by inject()
    /**
     * This initializer runs when the object is first initialized and reads configProvider, which
     * forces the lazy Koin injection above. Koin must already be started before anything touches
     * this object.
     */
    private val mFeature: IFeature = configProvider.getFeatureByKey("search_page_v2")

    @JvmStatic
    val SHOULD_SHOW_SELECTED_FILTERS
        get() = mFeature.getBooleanExtraValue("shouldShowSelectedFilters", true)

    val showLayoutSelector: Boolean
        get() = mFeature.getBooleanExtraValue("showLayoutSelector", false)

    @JvmStatic
    val isPriceRelevanceSortAlertEnabled: Boolean
        get() = mFeature.getBooleanExtraValue("priceRelevanceSortAlertEnabled", false)

    @JvmStatic
    val shouldShowGridLayoutEnabled: Boolean
        get() = mFeature.getBooleanExtraValue("shouldShowGridLayoutEnabled", false)

    @JvmStatic
    val showRatingBarToMarketProduct: Boolean
        get() = mFeature.getBooleanExtraValue("showRatingBarMarketProduct", false)

    @JvmStatic
    val isFastDeliveryEnabled: Boolean
        get() = !mFeature.getBooleanExtraValue("shouldHideFastDelivery", false)

    val marketInSearchEnabled
        get() = mFeature.getBooleanExtraValue("marketInSearchEnabled", false)

    val newOrderOfCommercialBadgeEnabled
        get() = mFeature.getBooleanExtraValue("newOrderOfCommercialBadgeEnabled", false)

    val shouldFlattenSpaceyComponents: Boolean
        get() = mFeature.getBooleanExtraValue("shouldFlattenSpaceyComponents", false)

    val hideQuantityOnFilter: Boolean
        get() = mFeature.getBooleanExtraValue("hideQuantityOnFilter", true)

    val maxQuantityToShowResultText: Int
        get() = mFeature.getIntExtraValue("maxQuantityToShowResultText", 10000)

}
