/*
 * Sends an analytics event with the add action and product category, tagged with the screen name
 * looked up from the product id.
 */
package com.b2w.wishlist.analytics

import com.b2w.droidwork.analytics.GoogleAnalytics

object WishlistAnalyticsHelper {

    fun trackAddToCart(productId: String) {
        GoogleAnalytics.trackEvent(
                ADD, PRODUCT_CATEGORY, screenName = GoogleAnalytics.getScreenName(productId))
    }

    private const val ADD = "add"
    private const val PRODUCT_CATEGORY = "product"
}
