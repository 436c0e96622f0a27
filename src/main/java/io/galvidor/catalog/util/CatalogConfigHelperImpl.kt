/*
 * Reads catalog settings from the feature keyed "search_page_v2" and from the A/B test manager.
 * Every property is a val set during construction, so an existing instance never sees later config
 * changes. Plain flags fall back to false, the page size to 24 and the daily offer page to "". Two
 * flags are decided by ABTestHelper, which combines an enabling key, an experiment key and a
 * direct flag key.
 */
package io.galvidor.catalog.util

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.manager.abtest.ABTestHelper
import io.galvidor.core.manager.abtest.IABTestManager

internal class CatalogConfigHelperImpl(
    configProvider: IConfigProvider,
    private val abTestManager: IABTestManager
) : CatalogConfigHelper {

    /**
     * Kotlin initializes properties in declaration order. This field must stay above every
     * property that reads it, or they would run against a null feature.
     */
    private val catalogFeature: IFeature = configProvider.getFeatureByKey(FEATURE_KEY)

    override val catalogPageLimit: Int =
        catalogFeature.getIntExtraValue(PAGE_SIZE_CONFIG, DEFAULT_CATALOG_PAGE_SIZE)

    override val shouldUseMars: Boolean =
        catalogFeature.getBooleanExtraValue(SHOULD_USE_MARS_CONFIG, false)

    override val showSponsoredBadge: Boolean =
        catalogFeature.getBooleanExtraValue(SPONSORED_BADGE_ENABLED_CONFIG, false)

    override val shouldFlattenSpaceyComponents: Boolean =
        catalogFeature.getBooleanExtraValue(SHOULD_FLATTEN_SPACEY_COMPONENTS, false)

    /**
     * When "searchABTestEnabled" is on, this builds "searchTestAB=<variant>"; for example, variant
     * B yields "searchTestAB=B". Otherwise the value is null, and nothing is fetched from the
     * experiment.
     */
    override val searchAbTest: String? =
        if (abTestManager.isEnabled(SEARCH_ABTEST_CONFIG_KEY))
            "$TEST_AB=${abTestManager.getVariantFromFirebase(SEARCHAB_TEST_EXPERIMENT_KEY)}" else null

    /**
     * The builder gets the test's enabling key, its experiment key, this feature's name and the
     * plain flag key. useNewVersion then makes the final decision inside ABTestHelper.
     */
    override val showNewOrderOfCommercialBadge: Boolean = ABTestHelper.Builder(
        NEW_BADGES_AB_TEST_CONFIG_KEY,
        NEW_BADGES_AB_TEST_EXPERIMENT_KEY
    ).setFeatureName(FEATURE_KEY)
        .setExtraKey(NEW_BADGES_CONFIG_KEY).build().useNewVersion()

    /**
     * This follows the same ABTestHelper pattern as the badge order, using the market-in-search
     * keys.
     */
    override val showMarketInSearch: Boolean = ABTestHelper.Builder(
        MARKET_IN_SEARCH_AB_TEST_CONFIG_KEY,
        MARKET_IN_SEARCH_AB_TEST_EXPERIMENT_KEY
    ).setFeatureName(FEATURE_KEY).setExtraKey(MARKET_IN_SEARCH_CONFIG_KEY)
        .build().useNewVersion()

    override val removeUrlFromPath: Boolean =
        catalogFeature.getBooleanExtraValue(REMOVE_URL_FROM_PATH_CONFIG_KEY, false)

    override val changeLandingPageToHotsite: Boolean =
        catalogFeature.getBooleanExtraValue(CHANGE_LANDING_PAGE_TO_HOTSITE, false)

    override val dailyOfferSitePage: String =
        catalogFeature.getStringExtraValue(DAILY_OFFER_SITE_PAGE, "")

    /**
     * These strings are the extra-value names looked up inside the "search_page_v2" feature.
     */
    private companion object {
        const val FEATURE_KEY = "search_page_v2"

        const val PAGE_SIZE_CONFIG = "pageSize"
        const val DEFAULT_CATALOG_PAGE_SIZE = 24

        const val SHOULD_USE_MARS_CONFIG = "shouldUseMarsService"

        const val SPONSORED_BADGE_ENABLED_CONFIG = "sponsoredBadgeEnabled"
        const val REMOVE_URL_FROM_PATH_CONFIG_KEY = "removeUrlFromPath"
        const val CHANGE_LANDING_PAGE_TO_HOTSITE = "changeLandingPageToHotsite"
        const val DAILY_OFFER_SITE_PAGE = "dailyOfferSitePage"
        const val SHOULD_FLATTEN_SPACEY_COMPONENTS = "shouldFlattenSpaceyComponents"

        // AB test fields
        const val SEARCH_ABTEST_CONFIG_KEY = "searchABTestEnabled"
        const val SEARCHAB_TEST_EXPERIMENT_KEY = "searchTestAB"
        // It has the same value as the experiment key. Here it is the left side of the
        // searchAbTest string.
        const val TEST_AB = "searchTestAB"

        const val NEW_BADGES_AB_TEST_CONFIG_KEY = "newOrderOfCommercialBadgeAbTestEnabled"
        const val NEW_BADGES_AB_TEST_EXPERIMENT_KEY = "EXP_CAT_ANDROID_SELOSCOMERCIAIS"
        const val NEW_BADGES_CONFIG_KEY = "newOrderOfCommercialBadgeEnabled"

        const val MARKET_IN_SEARCH_AB_TEST_CONFIG_KEY = "marketInSearchAbTestEnabled"
        const val MARKET_IN_SEARCH_AB_TEST_EXPERIMENT_KEY = "EXP_CAT_ANDROID_AMERCADONABUSCA"
        const val MARKET_IN_SEARCH_CONFIG_KEY = "marketInSearchEnabled"
    }
}
