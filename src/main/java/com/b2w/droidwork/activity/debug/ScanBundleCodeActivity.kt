/*
 * Scans a barcode and stores its raw value as both the debug and release key of the feature
 * registered under the service react-native-code-push. onNext handles each non-null result on the
 * UI thread. It shows the value in green, writes it into the feature's extras, saves it through
 * ConfigFeatureFileUtil under the feature's extras path, and then closes the screen. Any exception
 * keeps the screen open and shows "error" in red.
 */
package com.b2w.droidwork.activity.debug

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView

import com.b2w.droidwork.R
import com.b2w.droidwork.activity.scanner.BaseBarCodeScannerActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.google.android.gms.vision.barcode.Barcode

class ScanBundleCodeActivity : BaseBarCodeScannerActivity() {

    companion object {
        /**
         * Builds an intent with no extras for starting this scanner.
         */
        fun newActivity(context: Context): Intent {
            return Intent(context, ScanBundleCodeActivity::class.java)
        }
    }

    private var mDebugKeyTV: TextView? = null
    private var mFeatureKey = "react-native-code-push"
    override fun getActivityLayout() = R.layout.activity_scan_bundle_code

    override fun onNext(barcode: Barcode?) {
        if (barcode != null) {
            // Views are changed here, so the work is posted to the UI thread; a null barcode
            // leaves the screen unchanged.
            runOnUiThread {
                try {
                    mDebugKeyTV = findViewById(R.id.debug_key_tv)
                    mDebugKeyTV!!.text= barcode.rawValue
                    mDebugKeyTV!!.setTextColor(Color.GREEN)

                    val feature: Feature = B2WApplication.getFeatureByService(mFeatureKey)
                    (feature.extras as MutableMap<String, String>)["debug-key"] = barcode.rawValue
                    (feature.extras as MutableMap<String, String>)["release-key"] = barcode.rawValue
                    ConfigFeatureFileUtil.saveEditedAppConfig(mContext, feature.extrasRNBundle, "/configs/features/react-native-code-push/extras", "debug-key","")
                    ConfigFeatureFileUtil.saveEditedAppConfig(mContext, feature.extrasRNBundle, "/configs/features/react-native-code-push/extras", "release-key","")

                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    mDebugKeyTV!!.setTextColor(Color.RED)
                    mDebugKeyTV!!.text= "error"
                }
            }
        }
    }

}
