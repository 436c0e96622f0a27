package com.b2w.droidwork.model

import com.facebook.react.bridge.ReadableMap

class ProceedToCheckoutOptions {
    companion object {
        // Key under which the webview cookies are passed along
        val WEBVIEW_COOKIES = "webviewCookies"
    }

    var webviewCookies: HashMap<String, String> = hashMapOf()
    var customPaymentLink: String? = null

    /**
     * Each constructor sets one option; the other keeps its default, an empty map or null.
     */
    constructor()

    constructor(customPaymentLink: String) {
        this.customPaymentLink = customPaymentLink
    }

    constructor(webviewCookies: HashMap<String, String>) {
        this.webviewCookies = webviewCookies
    }

    /**
     * Options sent by a React screen: the cookies map under [WEBVIEW_COOKIES], if present.
     */
    constructor(inputMap: ReadableMap) {
        if (inputMap.hasKey(WEBVIEW_COOKIES)) {
            inputMap.getMap(WEBVIEW_COOKIES)?.toHashMap()?.forEach { (key, value) ->
                if (value != null) webviewCookies[key] = value.toString()
            }
        }
    }
}
