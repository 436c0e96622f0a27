/*
 * Exposes the wishlist_native feature, which is looked up once when the object is first used, and
 * a null enabled flag reads as false.
 */
package com.b2w.wishlist.utils

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

object WishlistConfigHelper {
    private val feature: Feature = B2WApplication.getFeatureByService("wishlist_native")

    val isEnabled: Boolean get() = feature.isEnabled ?: false
    val pageSize: Int get() = feature.getIntExtra("pageSize", 10)
}
