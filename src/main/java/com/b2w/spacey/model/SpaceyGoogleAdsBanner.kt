/*
 * Maps two kinds of ad DTO onto one banner component and loads a Google ad for it. Call
 * setOnAdLoadListener before loadGoogleAds, because the load callbacks report success only through
 * that listener. An empty templateId loads an AdManagerAdView sized from aspectRatio; otherwise a
 * custom-format ad is loaded and its image becomes drawable. canRender and isCustomFormatAd then
 * check which of those fields was set. performClick forwards clicks to the custom-format ad and
 * copies its CRM key into the shared cart manager.
 */
package com.b2w.spacey.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.b2w.dto.model.spaceyV2.SpaceyGoogleAdsCustomBannerDTO
import com.b2w.dto.model.spaceyV2.SpaceyGoogleAdsNativeBannerDTO
import com.b2w.dto.model.spaceyV2.getRandomId
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.util.AdLoaderUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import io.galvidor.core.manager.ICartManager
import org.koin.java.KoinJavaComponent

/**
 * The custom DTO supplies a templateId, so loadGoogleAds takes the custom-format path; a null id
 * is replaced by a generated one.
 */
fun SpaceyGoogleAdsCustomBannerDTO.asDomainModel() = SpaceyGoogleAdsBanner(
    id = id ?: getRandomId(),
    unitId = unitId,
    templateId = templateId,
    spaceyCorrelatorCode = correlatorCode,
    aspectRatio = aspectRatio,
    debugInfo = debugInfo.orEmpty()
)

/**
 * No templateId is passed, so the empty default sends loadGoogleAds down the ad-view path; only
 * this mapping sets the CRM key applied when that ad opens.
 */
fun SpaceyGoogleAdsNativeBannerDTO.asDomainModel() = SpaceyGoogleAdsBanner(
    id = id ?: getRandomId(),
    unitId = unitId,
    spaceyCorrelatorCode = correlatorCode,
    aspectRatio = aspectRatio,
    debugInfo = debugInfo.orEmpty(),
    spaceyCrmKey = crmKey
)

data class SpaceyGoogleAdsBanner(
    override val id: String,
    override val type: String = "SpaceyGoogleAdsBanner",
    val unitId: String,
    private val templateId: String = "",
    private val spaceyCorrelatorCode: String,
    val aspectRatio: String,
    val debugInfo: String,
    private val spaceyCrmKey: String = ""
) : SpaceyComponent {
    // If this is still null when an ad arrives, the load succeeds but nobody is told.
    private var googleAdsBannerListener: GoogleAdsBannerListener? = null
    var adView: AdManagerAdView? = null
    var customFormatAd: NativeCustomFormatAd? = null
    private val mFeature = B2WApplication.getFeatureByService("react-native-google-ads-banner")
    private val mCartManager: ICartManager = KoinJavaComponent.get(ICartManager::class.java)
    var drawable: Drawable? = null
    // Filled from the custom-format ad's text field at load time and copied to the cart manager by
    // performClick.
    private var adsCrmKey: String? = ""

    fun setOnAdLoadListener(listener: GoogleAdsBannerListener) {
        googleAdsBannerListener = listener
    }

    fun performClick() {
        try {
            customFormatAd?.performClick(mFeature.getExtra("crmKeyFieldName", "chave"))
            // This runs even when no custom-format ad has loaded, and then writes the initial
            // empty key.
            mCartManager.crmKey = adsCrmKey
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // aspectRatio is either "native" or "width:height"; anything unparsable falls back to FLUID
    private fun getAdSize(): AdSize {
        // For example, "320:50" gives AdSize(320, 50), "300" with no colon gives 300x300 because
        // first and last are the same piece, and "wide" fails toInt and falls back to FLUID.
        return if (aspectRatio == "native") {
            AdSize.FLUID
        } else {
            try {
                AdSize(
                    aspectRatio.split(":").first().toInt(),
                    aspectRatio.split(":").last().toInt()
                )
            } catch (e: Exception) {
                AdSize.FLUID
            }
        }
    }

    // True once either load path has delivered something to show.
    fun canRender(): Boolean = drawable != null || adView != null

    fun isCustomFormatAd(): Boolean = drawable != null

    fun loadGoogleAds(context: Context) {
        val builder = AdLoader.Builder(context, unitId)
        val crmKeyFieldName = mFeature.getExtra("crmKeyFieldName", "chave")
        if (templateId.isBlank()) {
            builder
                .forAdManagerAdView({ adManagerAdView ->
                    try {
                        adView = adManagerAdView
                        // The impression is recorded as soon as the view arrives, not when it is
                        // displayed.
                        adManagerAdView.recordManualImpression()
                        googleAdsBannerListener?.onAdImageLoad()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, getAdSize())
                .withAdListener(object : AdListener() {
                    override fun onAdOpened() {
                        super.onAdOpened()
                        // The CRM key comes from the DTO here, unlike the custom path, which reads
                        // it from the ad.
                        mCartManager.crmKey = spaceyCrmKey
                    }
                })
        } else {
            builder
                .forCustomFormatAd(templateId, { nativeCustomFormatAd ->
                    try {
                        customFormatAd = nativeCustomFormatAd
                        nativeCustomFormatAd.recordImpression()
                        // Video ads keep customFormatAd but leave drawable null, so canRender
                        // stays false and the listener is not called.
                        if (nativeCustomFormatAd.videoController.hasVideoContent()) {
                            return@forCustomFormatAd
                        }
                        val imageName = mFeature.getExtra("imageName", "Image")
                        // When the image asset is missing, neither the key nor the drawable is set
                        // and the listener is not called.
                        if (nativeCustomFormatAd.getImage(imageName) != null) {
                            adsCrmKey = nativeCustomFormatAd.getText(crmKeyFieldName)?.toString()
                            drawable = nativeCustomFormatAd.getImage(imageName).drawable
                            googleAdsBannerListener?.onAdImageLoad()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, null)
        }
        AdLoaderUtils.buildAdLoader(builder, spaceyCorrelatorCode)
    }

    interface GoogleAdsBannerListener {
        fun onAdImageLoad()
    }
}
