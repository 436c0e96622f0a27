/*
 * Hosts the React Native inbox module from the "react-native-inbox" feature, always in the layout
 * with an action bar. The bar is titled by the feature's title extra, with "Mensagens" as the
 * fallback. On creation the activity passes itself to AppsFlyer deep-link tracking. Its initial
 * props are just the basic feature bundle, and back finishes it.
 */
package com.b2w.droidwork.activity.react

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

class InboxRNActivity : BaseReactNativeActionBarActivity() {
    
    override fun getActivityLayout(): Int? {
        return getActivityLayoutRes()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this)
    }
    
    override fun getModuleName(): String {
        return inboxRNFeature.getExtra("module_name", "Inbox")
    }
    
    override fun getBarTitle(): String = inboxRNFeature.getExtra("title", "Mensagens")
    
    override fun getInitialOptions(): Bundle {
        val bundle = super.getBasicBundleProps(inboxRNFeature)
        return bundle
    }
    
    override fun getFragmentContainerId(): Int = mIdentifierUtils.getItemIdByIdentifier("container")
    
    protected fun getActivityLayoutRes(): Int {
        return mIdentifierUtils.getLayoutByIdentifier("activity_with_actionbar")
    }

    override fun onBackPressed() {
        // Finishes directly instead of running the default back handling.
        finish()
    }
    
    companion object {
        /**
         * Loaded once, when the class is first initialized, so later config changes are not picked
         * up.
         */
        private val inboxRNFeature: Feature = B2WApplication.getFeatureByService("react-native-inbox")

        @JvmStatic
        fun getActivity(context: Context): Intent {
            return Intent(context, InboxRNActivity::class.java)
        }
    }

}
