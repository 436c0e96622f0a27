/*
 * Exposes the remote "app_review_native" feature settings used by the review sheet. Each property
 * reads its extra on every access, so changed feature data shows up without reloading. Text values
 * default to empty strings, the renewal interval defaults to 0 days, and the start timer defaults
 * to 3000.
 */
package com.b2w.checkout.ui.completedorder.appreview

import com.b2w.droidwork.application.B2WApplication

object AppReviewConfigHelper {

    private const val FEATURE_APP_REVIEW_DAYS_TO_RENEW = "appReviewDaysToRenew"
    private const val FEATURE_APP_REVIEW_TITLE = "appReviewTitle"
    private const val FEATURE_APP_REVIEW_TEXT = "appReviewText"
    private const val FEATURE_APP_REVIEW_BTN = "appReviewButtonText"
    private const val FEATURE_APP_REVIEW_START_TIMER = "appReviewStartTimer"
    private const val FEATURE_APP_REVIEW_BTN_DISMISS = "appReviewDismissButtonText"
    private const val FEATURE_APP_REVIEW_DEEPLINK = "playstoreDeeplink"

    private const val DEFAULT_APP_REVIEW_START_TIMER = 3000L

    /**
     * Resolved once, when the object is first accessed. The getters below query this same feature
     * instance.
     */
    private val appReviewFeature = B2WApplication.getFeatureByService("app_review_native")

    val APP_REVIEW_ENABLED: Boolean get() = appReviewFeature.isEnabled
    val APP_REVIEW_DEEPLINK: String get() = appReviewFeature.getExtra(FEATURE_APP_REVIEW_DEEPLINK, "")
    /**
     * Whole days between displays. shouldShowAppReview converts it to milliseconds.
     */
    val APP_REVIEW_DAYS_TO_RENEW: Int
        get() = appReviewFeature.getIntExtra(FEATURE_APP_REVIEW_DAYS_TO_RENEW, 0)
    val APP_REVIEW_REVIEW_TITLE: String get() = appReviewFeature.getExtra(FEATURE_APP_REVIEW_TITLE, "")
    val APP_REVIEW_REVIEW_TEXT: String get() = appReviewFeature.getExtra(FEATURE_APP_REVIEW_TEXT, "")
    val APP_REVIEW_BTN: String get() = appReviewFeature.getExtra(FEATURE_APP_REVIEW_BTN, "")
    val APP_REVIEW_START_TIMER: Long
        get() = appReviewFeature.getLongExtra(FEATURE_APP_REVIEW_START_TIMER, DEFAULT_APP_REVIEW_START_TIMER)
    val APP_REVIEW_BTN_DISMISS: String
        get() = appReviewFeature.getExtra(FEATURE_APP_REVIEW_BTN_DISMISS, "")
}
