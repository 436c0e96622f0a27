/*
 * Exposes home screen settings read from extras of the home_native remote feature, passing a
 * default for each key, plus two A/B test flags. The config provider, the feature and
 * backToTopButtonEnabled are resolved once when the object is first touched, so Koin must already
 * provide IConfigProvider by then. The other getters re-read the cached feature on every access.
 */
package com.b2w.home.common.helper

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.manager.abtest.ABTestHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object HomeConfigHelper {
    // Resolved eagerly through a throwaway Koin component
    private val configProvider: IConfigProvider = object : KoinComponent {
        val value: IConfigProvider by inject()
    }.value
    /**
     * Fetched once at object initialization; every getter below reads from this same feature
     * object.
     */
    private val feature = configProvider.getFeatureByKey(FEATURE_NAME)
    /**
     * Evaluated only once at initialization, unlike showMarketingSitePage, which is evaluated on
     * every read.
     */
    val backToTopButtonEnabled: Boolean =
        ABTestHelper.Builder("backToTopButtonAbTestEnabled", "EXP_HOME_ANDROID_VOLTARAOTOPO")
            .setFeatureName(FEATURE_NAME)
            .setExtraKey("backToTopButtonEnabled")
            .build().useNewVersion()

    @JvmStatic
    val HOME_SITEPAGE: String
        get() = feature.getStringExtraValue(
            FEATURE_HOME_SITEPAGE,
            FEATURE_HOME_SITEPAGE_DEFAULT
        )

    /**
     * Falls back to the marketing home path when the extra is absent.
     */
    val HOME_SITEPAGE_MARKETING: String
        get() = feature.getStringExtraValue(
            FEATURE_HOME_SITEPAGE_MKT,
            FEATURE_HOME_SITEPAGE_MARKETING
        )

    val ADELIVERY_SITEPAGE: String
        get() = feature.getStringExtraValue(
            FEATURE_ADELIVERY_SITEPAGE,
            FEATURE_ADELIVERY_SITEPAGE_DEFAULT
        )

    val ADeliveryEnabled: Boolean
        get() = feature.getBooleanExtraValue(FEATURE_HOME_ADELIVERY_ENABLED, false)

    val SIGN_UP_INCENTIVE_POSITION: String
        get() {
            return feature.getStringExtraValue("signUpIncentivePosition", "")
        }

    val SIGN_UP_INCENTIVE_SITE_PAGE: String
        get() {
            return feature.getStringExtraValue("signUpIncentiveSitePage", "")
        }

    //AB TEST HOME MARKETING PAGE
    val showMarketingSitePage: Boolean
        get() {
            // A new ABTestHelper is built on every read of this property.
            return ABTestHelper.Builder(
                "shouldShowMarketingHomeABTestEnabled",
                "EXP_CAT_ANDROID_HOMEMKT"
            )
                .setFeatureName(FEATURE_NAME)
                .setExtraKey("showMarketingSitePage")
                .build().useNewVersion()
        }

    //Ads Modal
    val adsModalEnabled: Boolean
        get() = feature.getBooleanExtraValue("adsModalEnabled", false)

    //Ads Splash
    val adsSplashEnabled: Boolean
        get() = feature.getBooleanExtraValue("adsSplashEnabled", false)

    /**
     * This value and adsSplashTimeout both default to 2000 when their extras are absent.
     */
    val adsSplashDuration: Long
        get() = feature.getLongExtraValue("adsSplashDuration", 2000L)

    val adsSplashTimeout: Long
        get() = feature.getLongExtraValue("adsSplashTimeout", 2000L)

    val adsSplashUrl: String
        get() = feature.getStringExtraValue("adsSplashUrl", "")

    /**
     * These are compile-time constants, so the initializers above can use them even though they
     * are declared later in the object.
     */
    private const val FEATURE_NAME = "home_native"
    private const val FEATURE_HOME_ADELIVERY_ENABLED = "ADeliveryEnabled"
    private const val FEATURE_HOME_SITEPAGE = "home_sitepage"
    private const val FEATURE_HOME_SITEPAGE_MKT = "homeMarkertingSitePage"
    private const val FEATURE_ADELIVERY_SITEPAGE = "ADeliverySitePage"
    private const val FEATURE_HOME_SITEPAGE_DEFAULT = "home_app_v3/android"
    private const val FEATURE_ADELIVERY_SITEPAGE_DEFAULT = "galvidor_delivery"
    private const val FEATURE_HOME_SITEPAGE_MARKETING = "home_app_v3_mkt/android"
}
