/*
 * Reports one fixed screen view for the account area's data-privacy page to Google Analytics.
 */
package com.b2w.myaccount.analytics

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.Page

object DataPrivacyAnalytics {
    fun trackPageView() {
        GoogleAnalytics.track(
            Page(
                name = "MinhaConta:PrivacidadeDados",
                type = "MinhaConta"
            )
        )
    }
}
