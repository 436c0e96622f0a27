/*
 * Hosts the React Native game module configured by the "react-native-game" feature. The feature's
 * full_screen extra chooses a layout with or without an action bar, and its title extra supplies
 * the bar title. On creation the activity passes itself to AppsFlyer deep-link tracking. Both the
 * back button and toolbar navigation close it with finish.
 */
package com.b2w.droidwork.activity.react

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

class GameActivity : BaseReactNativeActionBarActivity() {
    
    override fun getActivityLayout(): Int? {
        return getActivityLayoutRes()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this)
    }
    
    override fun getModuleName(): String {
        // Falls back to "Inbox" when the feature has no module_name extra.
        return gameFeature.getExtra("module_name", "Inbox")
    }
    
    override fun getBarTitle(): String = gameFeature.getExtra("title", "")
    
    override fun getInitialOptions(): Bundle {
        val bundle = super.getBasicBundleProps(gameFeature)
        return bundle
    }
    
    override fun getFragmentContainerId(): Int = mIdentifierUtils.getItemIdByIdentifier("container")
    
    protected fun getActivityLayoutRes(): Int {
        // toBoolean gives true only for "true", ignoring case, so the empty default or any other
        // value selects the layout with an action bar.
        return when(gameFeature.getExtra("full_screen", "")!!.toBoolean()) {
            true -> mIdentifierUtils.getLayoutByIdentifier("activity_no_actionbar")
            false -> mIdentifierUtils.getLayoutByIdentifier("activity_with_actionbar")
        }
    }
    
    override fun initToolbar() {
        super.initToolbar()
        // The navigation listener is attached only when the base class actually created a toolbar.
        if (toolbar != null) {
            toolbar?.setNavigationOnClickListener { onBackPressed() }
        }
    }
    
    override fun onBackPressed() {
        // Finishes directly instead of running the default back handling.
        finish()
    }
    
    companion object {
        private val gameFeature: Feature = B2WApplication.getFeatureByService("react-native-game")

        @JvmStatic
        fun getActivity(context: Context): Intent {
            return Intent(context, GameActivity::class.java)
        }
    }

}
