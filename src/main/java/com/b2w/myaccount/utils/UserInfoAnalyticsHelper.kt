/*
 * Reports the account screen view to Google Analytics under a screen name built once from the
 * uppercased brand name and page type, with empty dimensions.
 */
package com.b2w.myaccount.utils

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.application.B2WApplication
import java.util.Locale

object UserInfoAnalyticsHelper {

    private const val pageType : String = "Cliente"
    private val screenName = B2WApplication.getBrandName().uppercase() + ":${pageType}:MinhaConta"

    fun trackPageView() {

        val dimensions = mutableMapOf<String, String>()
        GoogleAnalytics.trackScreen(screenName, pageType, dimensions)
    }
}
