/*
 * Hosts the React Native prime module from the "react-native-prime" feature, in the layout without
 * an action bar. Its initial props add the customer id and token from the SSO manager to the basic
 * feature bundle. newActivity hands out an intent only while the feature is enabled, so callers
 * must handle null.
 */
package com.b2w.droidwork.activity.react

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

class PrimeRNActivity : BaseReactNativeActionBarActivity() {
    
    override fun getActivityLayout(): Int? {
        return getActivityLayoutRes()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this)
    }
    
    override fun getModuleName(): String {
        // The fallback module name is the same string as the feature's service name.
        return mPrimeRNFeature.getExtra("module_name", "react-native-prime")
    }
    
    override fun getInitialOptions(): Bundle {
        val bundle = super.getBasicBundleProps(mPrimeRNFeature)
    
        // Both values are read each time the props are built, so they reflect the SSO manager's
        // state at launch.
        bundle.putString("customerId", mSSOManager.customerId)
        bundle.putString("token", mSSOManager.customerToken)
        return bundle
    }
    
    override fun getFragmentContainerId(): Int = mIdentifierUtils.getItemIdByIdentifier("container")
    
    protected fun getActivityLayoutRes(): Int {
        return mIdentifierUtils.getLayoutByIdentifier("activity_no_actionbar")
    }

    override fun onBackPressed() {
        finish()
    }
    
    /**
     * Returned as a literal string rather than looked up through mIdentifierUtils.
     */
    override fun getBarTitle(): String = PRIME_BAR_TITLE
    
    companion object {
        private val mPrimeRNFeature: Feature = B2WApplication.getFeatureByService("react-native-prime")
        private const val PRIME_BAR_TITLE = "prime"
        @JvmStatic
        fun newActivity(context: Context): Intent? {
            // isEnabled is checked on every call, but the feature object itself is loaded only
            // once, with the companion.
            if (mPrimeRNFeature.isEnabled()) {
                return Intent(context, PrimeRNActivity::class.java)
            }
            
            return null
        }
    }

}
