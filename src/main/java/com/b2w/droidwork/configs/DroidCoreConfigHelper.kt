/*
 * Answers three display checks from remote features. Autocomplete uses
 * B2WApplication.getFeatureByService; the other two use a Koin-provided IConfigProvider, fetching
 * the feature anew on every call.
 */
package com.b2w.droidwork.configs

import com.b2w.droidwork.application.B2WApplication
import io.galvidor.core.config.IConfigProvider
import org.koin.java.KoinJavaComponent

class DroidCoreConfigHelper: IDroidCoreConfigHelper {

    val configProvider: IConfigProvider = KoinJavaComponent.get(IConfigProvider::class.java)

    override fun shouldUseNewLayoutSearchAutocomplete(): Boolean {
        return B2WApplication.getFeatureByService("search_autocomplete").isEnabled
    }

    override fun shouldShowBuyByPhoneOptionMenu(): Boolean {
        val feature = configProvider.getFeatureByKey("customer_support_service")
        val isBuyByPhoneEnabled = feature.getBooleanExtraValue("buyByPhoneEnabled", false)
        val urlPhoneStatic = feature.getStringExtraValue("url_phone_static", "")
        // Both conditions must hold: if the flag is true but url_phone_static is missing or empty,
        // the result is still false.
        return isBuyByPhoneEnabled && urlPhoneStatic.isNotEmpty()
    }

    override fun shouldShowNewDrawerMenu(): Boolean {
        return configProvider.getFeatureByKey("drawerMenu").isFeatureEnabled
    }

}
