package com.b2w.droidwork.model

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
}
