/*
 * Reports order screens and events through one Analytics object whose base page is the app's brand
 * name followed by ":MinhaConta:Pedidos". Callers pass an optional path, such as one from Paths,
 * and an optional event. A null event produces a screen view, and any other event produces an
 * event hit, both tagged with the resolved page's name and type.
 */
package com.b2w.myorders.analytics

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.analytics.Analytics
import com.b2w.utils.analytics.ErrorEvent
import com.b2w.utils.analytics.Event
import com.b2w.utils.analytics.Page

object MyOrdersGoogleAnalytics :
    Analytics(Page(name = B2WApplication.getBrandName() + ":MinhaConta:Pedidos",
        type = "MinhaConta")
) {

    object Paths {
        const val ORDER_DETAILS = "Detalhes-Pedidos"
        const val TRACK_DELIVERY = "Rastrear-Pedido"
        const val PAYMENT_DETAILS = "Detalhes-Pagamento"
    }

    override fun track(path: String?, event: Event?) {
        // A null path keeps the base page; otherwise page.with derives the page for that path.
        val page = path?.let { page.with(it) } ?: page
        if (event == null) {
            GoogleAnalytics.trackScreen(screenName = page.name, pageType = page.type, custom = mutableMapOf())
        } else {
            GoogleAnalytics.trackEvent(
                action = event.action,
                category = event.category,
                label = event.label,
                pageName = page.name,
                pageType = page.type)
        }
    }

    override fun trackError(error: ErrorEvent) {
        // Only the error's action is sent; no page name or type goes with it.
        GoogleAnalytics.trackEvent(error.action)
    }
}
