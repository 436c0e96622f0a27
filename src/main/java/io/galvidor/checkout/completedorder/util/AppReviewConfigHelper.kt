/*
 * Exposes the settings of the native app review prompt as properties of a singleton. They are read
 * from the "app_review_native" feature of the config provider that Koin injects. The feature
 * object is looked up once, when the singleton is initialized. Any extra the feature lacks falls
 * back to the default given in its getter.
 */
package io.galvidor.checkout.completedorder.util

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AppReviewConfigHelper : KoinComponent {
    private val configProvider: IConfigProvider by inject()

    private const val FEATURE_APP_REVIEW_DEEPLINK = "playstoreDeeplink"
    private const val FEATURE_APP_REVIEW_DAYS_TO_RENEW = "appReviewDaysToRenew"
    private const val FEATURE_APP_REVIEW_TITLE = "appReviewTitle"
    private const val FEATURE_APP_REVIEW_TEXT = "appReviewText"
    private const val FEATURE_APP_REVIEW_BTN = "appReviewButtonText"
    private const val FEATURE_APP_REVIEW_START_TIMER = "appReviewStartTimer"
    private const val FEATURE_APP_REVIEW_BTN_DISMISS = "appReviewDismissButtonText"

    /**
     * APP_REVIEW_START_TIMER returns this when the feature has no appReviewStartTimer extra.
     */
    private const val DEFAULT_APP_REVIEW_START_TIMER = 3000L

    /**
     * Building this value reads configProvider, which makes the lazy inject resolve it. Koin must
     * therefore be started before this object is first touched.
     */
    private val appReviewFeature: IFeature = configProvider.getFeatureByKey("app_review_native")

    // Values are read from the feature on every access
    val APP_REVIEW_ENABLED: Boolean get() = appReviewFeature.isFeatureEnabled
    val APP_REVIEW_DEEPLINK: String get() = appReviewFeature.getStringExtraValue(FEATURE_APP_REVIEW_DEEPLINK, "")
    /**
     * This is 0 when the extra is missing, so callers cannot tell that case apart from a
     * configured value of 0.
     */
    val APP_REVIEW_DAYS_TO_RENEW: Int get() = appReviewFeature.getIntExtraValue(FEATURE_APP_REVIEW_DAYS_TO_RENEW, 0)
    val APP_REVIEW_REVIEW_TITLE: String get() = appReviewFeature.getStringExtraValue(FEATURE_APP_REVIEW_TITLE, "")
    val APP_REVIEW_REVIEW_TEXT: String get() = appReviewFeature.getStringExtraValue(FEATURE_APP_REVIEW_TEXT, "")
    val APP_REVIEW_BTN: String get() = appReviewFeature.getStringExtraValue(FEATURE_APP_REVIEW_BTN, "")
    val APP_REVIEW_START_TIMER: Long get() = appReviewFeature.getLongExtraValue(FEATURE_APP_REVIEW_START_TIMER, DEFAULT_APP_REVIEW_START_TIMER)
    val APP_REVIEW_BTN_DISMISS: String get() = appReviewFeature.getStringExtraValue(FEATURE_APP_REVIEW_BTN_DISMISS, "")
}
