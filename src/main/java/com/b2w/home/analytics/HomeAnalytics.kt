/*
 * Sends ads modal analytics to the streams collector. A page view is sent when the modal is shown,
 * and an app-namespace adsModalClick content event is sent on tap. Both carry the same image, link
 * and expiration map.
 */
package com.b2w.home.analytics

import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.home.model.AdsModal

object HomeAnalytics {

    /**
     * A null link is sent as an empty string, and expirationDays is turned into text.
     */
    fun trackAdsModalScreen(adsModal: AdsModal) {
        StreamsCollectorAnalytics.instance.trackPageView(
            data = mapOf(
                "image" to adsModal.image,
                "link" to adsModal.link.orEmpty(),
                "expiresDays" to "${adsModal.expirationDays}"
            )
        )
    }

    fun trackAdsModalAction(adsModal: AdsModal) {
        StreamsCollectorAnalytics.instance.trackContent(
            nameSpace = "app",
            eventName = "adsModalClick",
            content = mapOf(
                "image" to adsModal.image,
                "link" to adsModal.link.orEmpty(),
                "expiresDays" to "${adsModal.expirationDays}"
            )
        )
    }
}
