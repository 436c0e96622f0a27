/*
 * Assembles the Bundle passed to a React Native screen. It holds a "configs" bundle of brand
 * defaults merged with the feature's extras, plus the app's React configs, an optional deep link
 * from the intent, the default context bundle and the feature's API key.
 */
package com.b2w.droidwork.util

import android.content.Intent
import android.os.Bundle
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.util.context.B2WContextUtils
import com.b2w.utils.IdentifierUtils

object B2WUtil {

    @JvmStatic
    fun getBasicReactBundle(pluginInfo: Feature?, intent: Intent) = Bundle().apply {
        val configBundle = Bundle()
        addDefaultConfigs(configBundle)
        // putAll runs after the defaults, so a feature extra with the same key, such as "brand",
        // replaces the default value.
        pluginInfo?.let { configBundle.putAll(it.extrasRNBundle) }
        if (!configBundle.isEmpty) {
            putBundle("configs", configBundle)
        }
        putBundle("reactConfigs", B2WApplication.getReactConfigs())
        intent.run {
            // Copied only when the intent has the extra. getBundleExtra yields null when that
            // extra is not a Bundle.
            if (hasExtra("deepLink")) {
                putBundle("deepLink", intent.getBundleExtra("deepLink"))
            }
        }
        putBundle("context", B2WContextUtils.getDefaultContextBundle())
        // Null when pluginInfo is null.
        putString("apiKey", pluginInfo?.apiKey)
    }

    /**
     * Note the mapping: the "brand_name" key holds the lowercased app_name resource, and "brand"
     * holds the lowercased brand_name resource. googleApiKey is stored as it is.
     */
    private fun addDefaultConfigs(configBundle: Bundle) {
        configBundle.putString(
            "brand_name",
            IdentifierUtils.getInstance().getStringValueByIdentifier("app_name")
                .lowercase()
        )
        configBundle.putString(
            "brand",
            IdentifierUtils.getInstance().getStringValueByIdentifier("brand_name")
                .lowercase()
        )
        configBundle.putString(
            "googleApiKey",
            IdentifierUtils.getInstance().getStringValueByIdentifier("google_api_key")
        )
    }
}
