/*
 * Sends carrier-tracking analytics through MyOrdersGoogleAnalytics under the Rastrear-Pedido
 * screen name: one page view, plus click and modal-open events sharing the minhaconta category.
 */
package com.b2w.myorders.utils

import com.b2w.myorders.analytics.MyOrdersGoogleAnalytics

object CarrierTrackingAnalytics {
    private val analytics = MyOrdersGoogleAnalytics
    private const val CATEGORY = "minhaconta"

    fun trackPageView() {
        analytics.track("Rastrear-Pedido")
    }

    /**
     * Button events reuse the page view's screen name, so all of them group under the same screen.
     */
    private fun trackEvent(action: String, label: String) {
        analytics.track("Rastrear-Pedido", com.b2w.utils.analytics.Event(CATEGORY, action, label))
    }

    fun trackTrackingDeliveryButton() {
        trackEvent("click", "rastrear-entrega")
    }

    fun trackCopyCodeButton() {
        trackEvent("click", "copiar-codigo-rastreamento")
    }

    fun trackSeeReceiverButton() {
        trackEvent("modal-open", "ver quem recebeu")
    }

}
