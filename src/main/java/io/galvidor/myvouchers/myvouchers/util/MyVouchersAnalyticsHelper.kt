/*
 * Sends the voucher screen's analytics: one screen view and two click events. Both click events
 * share the click action type and the same category, and differ only in their event label.
 */
package io.galvidor.myvouchers.myvouchers.util

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants

object MyVouchersAnalyticsHelper {
    fun trackPageView() {
        GoogleAnalytics.trackScreen("MinhaConta:Vales", "Minha Conta")
    }

    fun trackCopyCodeClickEvent() {
        GoogleAnalytics.trackEvent(
            GoogleAnalyticsConstants.ActionType.CLICK.value,
            "minhaconta",
            eventLabel = "copiar-vale"
        )
    }

    fun trackUnlockClickEvent() {
        GoogleAnalytics.trackEvent(
            GoogleAnalyticsConstants.ActionType.CLICK.value,
            "minhaconta",
            eventLabel = "desbloquear-vale"
        )
    }
}
