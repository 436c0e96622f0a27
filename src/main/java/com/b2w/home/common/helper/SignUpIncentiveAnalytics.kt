/*
 * Sends Google Analytics events for the first-access sign-up incentive modal. All four events
 * share the modal-open category and page type and differ only in the action string.
 */
package com.b2w.home.common.helper

import com.b2w.droidwork.analytics.Event
import com.b2w.droidwork.analytics.GoogleAnalytics

object SignUpIncentiveAnalytics {
    private const val category = "modal-open"
    private const val action = "primeiro-acesso"
    private const val pageType = "modal-primeiro-acesso"
    private const val actionSignIn = "sign-in-button"
    private const val actionSignUp = "sign-up-button"
    private const val actionContinueWithoutLogin = "continue-without-login-button"

    /**
     * Uses the generic primeiro-acesso action rather than a button action, marking the modal being
     * reached.
     */
    fun trackWhenReachForFirstTime() {
        GoogleAnalytics.track(Event(category, action, pageType))
    }

    fun trackSignInButton() {
        GoogleAnalytics.track(Event(category, actionSignIn, pageType))
    }

    fun trackSignUpButton() {
        GoogleAnalytics.track(Event(category, actionSignUp, pageType))
    }

    fun trackContinueWithoutSignInButton() {
        GoogleAnalytics.track(Event(category, actionContinueWithoutLogin, pageType))
    }
}
