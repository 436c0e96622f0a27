/*
 * Lists the places a login can start from, each with a string in value, and maps incoming text
 * back to a constant. fromString falls back to LOGIN_SCREEN for text it cannot match, and
 * isPurchaseFlow picks out the checkout-related origins.
 */
package com.b2w.droidwork.analytics.constants

import java.util.Locale

enum class LoginOrigin(var value: String) {
    LOGIN_SCREEN("Login Dialog"),
    LOGIN_DEEP_LINK("LOGIN_DEEP_LINK"),
    LASA_DEEP_LINK("LASA_DEEP_LINK"),
    EXPLORE_DEEP_LINK("EXPLORE_DEEP_LINK"),
    BUY_NOW_BUTTON("BUY_NOW_BUTTON"),
    ACTIVATE_ONE_CLICK("ACTIVATE_ONE_CLICK"),
    ONE_CLICK_CHECKOUT("ONE_CLICK_CHECKOUT"),
    CHECKOUT("CHECKOUT"),
    MY_ORDERS_NAV_DRAWER("MY_ORDERS_NAV_DRAWER"),
    MY_ORDERS_DEEP_LINK("MY_ORDERS_DEEP_LINK"),
    MY_COUPONS_NAV_DRAWER("MY_COUPONS_NAV_DRAWER"),
    MY_COUPONS_DEEP_LINK("MY_COUPONS_DEEP_LINK"),
    MESSAGES_NAV_DRAWER("MESSAGES_NAV_DRAWER"),
    WEB_VIEW_INTERCEPT("WEB_VIEW_INTERCEPT"),
    MY_ACCOUNT_NAV_DRAWER("MY_ACCOUNT_NAV_DRAWER"),
    SOCIAL_COUPON("SOCIAL_COUPON"),
    FINANCE("FINANCE"),
    HOME("HOME"),
    REVIEW_FORM("REVIEW_FORM"),
    INBOX("INBOX"),
    ACCOUNT("ACCOUNT"),
    PRODUCT_PAGE("PRODUCT_PAGE"),
    NPL("NPL"),
    REACT_EVENT_MANAGER("REACT_EVENT_MANAGER"),
    WISHLIST_LOGIN_BAR("WISHLIST_LOGIN_BAR"),
    WISHLIST("WISHLIST"),
    SIGN_UP_INCENTIVE("SIGN_UP_INCENTIVE"),
    QNA("QNA"),
    MODO_LOJA("MODO_LOJA"),
    CHAT_OFFLINE("CHAT_OFFLINE"),
    OFFLINE_ORDERS("OFFLINE_ORDERS");

    /**
     * True only for CHECKOUT, ACTIVATE_ONE_CLICK, BUY_NOW_BUTTON and ONE_CLICK_CHECKOUT; every
     * other origin gives false.
     */
    fun isPurchaseFlow(): Boolean {
        return listOf(CHECKOUT, ACTIVATE_ONE_CLICK, BUY_NOW_BUTTON, CHECKOUT, ONE_CLICK_CHECKOUT).contains(this)
    }

    companion object {
        fun fromString(value: String = ""): LoginOrigin {
            return try {
                // Matches the constant name, not value, after uppercasing with Locale.ROOT so the
                // device locale cannot alter letters. "npl" gives NPL, while "Login Dialog" or the
                // default empty text throw and end in LOGIN_SCREEN.
                LoginOrigin.valueOf(value.uppercase(Locale.ROOT))
            } catch (e: Exception) {
                LoginOrigin.LOGIN_SCREEN
            }
        }
    }
}
