/*
 * Tags each page view and action from the address-selection screen with the constructor's origin
 * before passing it on to AnalyticsUtil.
 */
package com.b2w.droidwork.util

class AddressSelectAnalytics(val origin: String) : AnalyticsUtil() {
    override val moduleName: String = "SelectAddressScreen"

    override fun trackPageView(page: String, contextMap: MutableMap<String, Any>) {
        // Writes into the caller's map, overwriting any existing "origin" key.
        contextMap["origin"] = origin
        super.trackPageView(page, contextMap)
    }

    override fun trackAction(actionName: String, data: MutableMap<String, Any>, category: String?, label: String?, pageType: String?) {
        data["origin"] = origin
        super.trackAction(actionName, data, category, label, pageType)
    }
}
