/*
 * Decides whether catalog search and vouchers open as native screens, using remote feature flags
 * from the config provider and a voucher helper fetched through Koin.
 */
package com.b2w.main.util

import android.net.Uri

import io.galvidor.core.config.IConfigProvider
import io.galvidor.myvouchers.myvouchers.util.MyVouchersConfigHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppConfigHelper(
    private val configProvider: IConfigProvider
) : IAppConfigHelper, KoinComponent {

    override fun shouldShowNativeCatalog(uriData: Uri?) = with(
        configProvider.getFeatureByKey("search_page_v2")
    ) {
        // With the flag on and a URI whose path segments include busca, the result comes from the
        // searchFromDeeplinkEnabled extra, which defaults to false; any other URI, or null,
        // returns the flag itself.
        if (isFeatureEnabled && uriData != null && uriData.pathSegments != null && uriData.pathSegments.contains(
                "busca"
            )
        ) {
            getBooleanExtraValue("searchFromDeeplinkEnabled", false)
        } else {
            isFeatureEnabled
        }
    }

    override fun shouldShowMyVouchersNative(): Boolean {
        val myVouchersConfigHelper: MyVouchersConfigHelper by inject()
        return myVouchersConfigHelper.isEnabled
    }
}
