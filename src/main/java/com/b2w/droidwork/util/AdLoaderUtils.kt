/*
 * Sets up a caller-supplied AdLoader.Builder for native ads and starts a load with targeting taken
 * from the account session.
 */
package com.b2w.droidwork.util

import androidx.core.os.bundleOf
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AdLoaderUtils : KoinComponent {

    private const val CORRELATOR = "correlator"

    /**
     * Resolved lazily by Koin on first access, so Koin must be started before buildAdLoader runs.
     */
    private val accountSessionManager: AccountSessionManager by inject()

    fun buildAdLoader(builder: AdLoader.Builder, correlator: String? = null) {

        builder.withNativeAdOptions(NativeAdOptions.Builder().build())

        // Swaps every "=" for "-", for example "seg=1" becomes "seg-1". A blank result skips the
        // "audiences" targeting.
        val userSegments = accountSessionManager.userSegments.replace("=", "-")

        val adRequestBuilder = AdManagerAdRequest.Builder()
        if (userSegments.isNotBlank()) {
            adRequestBuilder.addCustomTargeting("audiences", userSegments)
        }

        // A null or blank correlator adds no network extras bundle.
        if (correlator != null && correlator.isNotBlank()) {
            adRequestBuilder.addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                bundleOf(
                    CORRELATOR to correlator
                )
            )
        }

        val adRequest = adRequestBuilder.build()

        // The loader is built and loaded at once and no reference is returned. The caller's
        // builder is changed as a side effect.
        with(builder.build()) {
            loadAd(adRequest)
        }
    }
}
