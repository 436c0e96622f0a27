/*
 * Reads wishlist_native settings. isEnabled checks the multiListEnabled extra, not the feature's
 * own on/off state, and the home page size falls back to 10.
 */
package com.b2w.droidwork.configs

import com.b2w.droidwork.application.B2WApplication

object MultiListConfigHelper {

    private val feature = B2WApplication.getFeatureByService("wishlist_native")

    @JvmStatic
    val isEnabled: Boolean get() = feature.getBooleanExtra("multiListEnabled", false)

    val multiListHomePageSize: Int get() = feature.getIntExtra("multiListHomePageSize", 10)

    val isSharingEnabled: Boolean get() = feature.getBooleanExtra("sharingEnabled", false)
}
