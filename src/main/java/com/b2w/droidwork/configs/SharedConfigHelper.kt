/*
 * Answers feature-flag questions for the shared UI by reading boolean extras from remote feature
 * configurations, with false as the fallback. Most methods look up a feature by key on the
 * injected config provider and read one named extra from it. Three of them share the home_native
 * feature and two share uiComponents. The product-services check instead delegates to ABTestHelper
 * and picks one of two experiment setups from where the request came from.
 */
package com.b2w.droidwork.configs

import com.b2w.utils.KoinUtils
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.abtest.ABTestHelper

class SharedConfigHelper : ISharedConfigHelper {

    /**
     * Resolved from Koin once, when the helper is built, so Koin must already hold an
     * IConfigProvider by then.
     */
    val configProvider: IConfigProvider = KoinUtils.getKoinInstance()

    val HOME_NATIVE_FEATURE_NAME = "home_native"

    /**
     * The feature is chosen by the caller, so the same sponsoredBadgeEnabled extra is read from
     * whichever feature is passed in.
     */
    override fun shouldShowSponsoredBadge(featureName: String) =
        configProvider.getFeatureByKey(featureName)
            .getBooleanExtraValue("sponsoredBadgeEnabled", false)

    override fun shouldShowNativeReviewForm() =
        configProvider.getFeatureByKey("product_page_v2")
            .getBooleanExtraValue("nativeReviewFormEnabled", false)

    /**
     * Both branches use the productServiceV2 feature. The cart branch reads the cartEnabled extra
     * and the other branch reads pdpEnabled, each with its own pair of identifiers.
     */
    override fun shouldShowProductServicesV2(isCartOrigin: Boolean) =
        if (isCartOrigin) {
            ABTestHelper.Builder(
                "cartServicesRefitAbTestEnabled",
                "EXP_BASKET_ANDROID_NOVOCARDSERVICOS"
            )
                .setFeatureName("productServiceV2")
                .setExtraKey("cartEnabled")
                .build()
                .useNewVersion()
        } else {
            ABTestHelper.Builder(
                "productServicesV2AbTestEnabled",
                "EXP_PDP_ANDROID_NOVATELAINTERMEDIARIA"
            )
                .setFeatureName("productServiceV2")
                .setExtraKey("pdpEnabled")
                .build()
                .useNewVersion()
        }

    /**
     * This method, shouldShowSignUpIncentive and shouldShowStoreRepurchase read different extras
     * of the same home_native feature.
     */
    override fun shouldShowWelcomeOnBoarding() =
        configProvider.getFeatureByKey(HOME_NATIVE_FEATURE_NAME)
            .getBooleanExtraValue("welcomeOnBoardingEnabled", false)

    override fun shouldShowSignUpIncentive() =
        configProvider.getFeatureByKey(HOME_NATIVE_FEATURE_NAME)
            .getBooleanExtraValue("signUpIncentiveEnabled", false)

    override fun shouldShowCommercialBadgesV2() =
        configProvider.getFeatureByKey("uiComponents")
            .getBooleanExtraValue("commercialBadgesV2Enabled", false)

    override fun shouldShowCardRecommendationV3() =
        configProvider.getFeatureByKey("uiComponents")
            .getBooleanExtraValue("recommendationCardV3Enabled", false)

    override fun shouldShowStoreRepurchase() =
        configProvider.getFeatureByKey(HOME_NATIVE_FEATURE_NAME)
            .getBooleanExtraValue("storeRepurchaseHomeCardsEnabled", false)
}
