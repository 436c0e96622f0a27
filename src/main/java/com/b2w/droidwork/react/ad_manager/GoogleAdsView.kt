/*
 * Exposes a native ImageView to React Native under the name GoogleAds, which shows a Google Ad
 * Manager custom-format ad. When JavaScript sets the adsOption prop, an AdLoader is built for the
 * given unit and template id. Once an ad loads, React is notified with the correlator, the
 * impression is recorded and the ad's image is shown. Tapping the image stores the ad's CRM key
 * text in the cart manager, then forwards the click to the ad. Field names and the
 * open-measurement switch come from the feature config.
 */
package com.b2w.droidwork.react.ad_manager

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.b2w.droidwork.R
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.constant.Intent
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.react.B2WReactNativeHost
import com.b2w.droidwork.util.AdLoaderUtils
import com.b2w.utils.extensions.addRipple
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import org.apache.commons.lang3.StringUtils

class GoogleAdsView : SimpleViewManager<ImageView>() {

    /**
     * Read from the feature config each time a manager instance is created.
     */
    val mFeature: Feature = B2WApplication.getFeatureByService("react-native-google-ads-banner")

    override fun createViewInstance(reactContext: ThemedReactContext): ImageView {
        return LayoutInflater.from(reactContext).inflate(R.layout.google_ads_view, null) as ImageView
    }

    companion object{
        const val NAME = "GoogleAds"
        const val AUDIENCES_KEY = "audiences"
        private const val ADS_LOAD_EVENT = "adsDidLoad"
        private const val CORRELATOR = "correlator"
    }

    // receives the "adsOption" prop from react-native
    @ReactProp(name = "adsOption")
    fun setAdsOption(view: ImageView, map: ReadableMap) {
        val context = view.context
        view.addRipple()
        // A missing templateId or unitId becomes an empty string instead of failing; the
        // correlator stays nullable.
        val templateId: String = map.getString("templateId") ?: ""
        val adUnitId: String = map.getString("unitId") ?: ""
        val correlator = map.getString(CORRELATOR)
        val builder = AdLoader.Builder(context, adUnitId)
        // Name of the ad text field holding the CRM key, with "chave" as the default.
        val textKey: String = mFeature.getExtra("crmKeyFieldName", "chave")
        val nativeListener = NativeCustomFormatAd.OnCustomFormatAdLoadedListener { ad ->
            try {
                // isNotBlank is false for null, so the !! below cannot throw.
                if (StringUtils.isNotBlank(correlator)) {
                    //Notify react-native that the ad has loaded
                    B2WReactNativeHost.notifyReactNative(ADS_LOAD_EVENT, mutableMapOf(CORRELATOR to correlator!!))
                }

                // Recorded before the content check, so video ads count an impression even though
                // nothing is displayed.
                ad.recordImpression()

                val imageKey: String = mFeature.getExtra("imageName", "Image")

                if (ad.videoController.hasVideoContent()) {
                    //Video ads are not shown
                } else if (ad.getImage(imageKey) != null) {
                    //Handle custom banner
                    val image = ad.getImage(imageKey)
                    view.setImageDrawable(image?.drawable)

                    val clickListener = View.OnClickListener {
                        // Set before performClick runs; it becomes null when the ad lacks that
                        // text field, which clears any earlier key.
                        B2WApplication.getCartManager().crmKey = ad.getText(textKey)?.toString()
                        ad.performClick(imageKey)
                    }

                    view.setOnClickListener(clickListener)

                    val ignoreOpenMeasures = mFeature.getBooleanExtra("ignoreOpenMeasurement", Intent.GoogleAdsView.SHOULD_IGNORE_OPEN_MEASUREMENT_DEFAULT)
                    // Open measurement is tracked on this view unless the feature turns it off.
                    if (!ignoreOpenMeasures) {
                        ad.displayOpenMeasurement.setView(view)
                        ad.displayOpenMeasurement.start()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // No custom click listener is passed, because the view's own OnClickListener handles taps.
        builder.forCustomFormatAd(templateId, nativeListener, null)
        AdLoaderUtils.buildAdLoader(builder)
    }

    override fun getName() = NAME
}
