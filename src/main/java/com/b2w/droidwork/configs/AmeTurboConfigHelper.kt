/*
 * Reads one boolean extra from the product_page_v2 feature, which is looked up once when the
 * object first initializes. Every read of TURBO_AME_ENABLED passes true as the fallback value.
 */
package com.b2w.droidwork.configs

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

object AmeTurboConfigHelper {
    private val mFeature: Feature = B2WApplication.getFeatureByService("product_page_v2")

    private const val FEATURE_TURBO_AME_ENABLED = "turboAmeEnabled"
    private const val FEATURE_TURBO_AME_ENABLED_DEFAULT = true
    @JvmStatic
    val TURBO_AME_ENABLED: Boolean
        get() {
            return mFeature.getBooleanExtra(FEATURE_TURBO_AME_ENABLED, FEATURE_TURBO_AME_ENABLED_DEFAULT)
        }
}
