/*
 * Sends onboarding screen views and skip-button events to GoogleAnalytics, prefixing the screen or
 * origin with "Onboarding" so they group together.
 */
package com.b2w.spacey.util

import com.b2w.droidwork.analytics.GoogleAnalytics

object OnBoardingAnalyticsHelper {

    fun trackOnBoardingScreen(screen: String) {
        GoogleAnalytics.trackScreen("Onboarding-$screen", "Onboarding")
    }

    /**
     * The action "pular" and label "sucesso" are fixed with no value, so only the origin varies
     * the category.
     */
    fun trackOnBoardingJumpButton(origin: String) =
        GoogleAnalytics.trackEvent(
            "pular",
            "onboarding-$origin",
            "sucesso",
            null
        )

}
