/*
 * Hosts the React Native my-account module as a vouchers screen, configured by the
 * react-native-my-account feature. getInitialOptions builds the props sent to the React side: the
 * feature's basic props, the showVoucher flag from the launching intent, the customer id and token
 * from the SSO manager, and any deep-link data. The toolbar shows the vouchers title and a drawer
 * icon whose tap opens the drawer from the start edge.
 */
package com.b2w.myorders.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.view.GravityCompat
import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.BadgeDrawerDrawable
import com.b2w.droidwork.activity.react.BaseReactActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.deeplink.DeepLinkResolver
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.push.notification.OrderTrackingNotification
import com.b2w.myorders.R

class VouchersActivity : BaseReactActivity() {

    /**
     * Looked up once when the activity object is created and used for both the basic props and the
     * module name.
     */
    private val myAccountFeature: Feature = B2WApplication.getFeatureByService("react-native-my-account")

    companion object {
        @JvmStatic
        fun newCouponsActivity(context: Context): Intent {
            return Intent(context, VouchersActivity::class.java).apply {
                // Read back in getInitialOptions; an intent started without this extra gives false
                // there.
                putExtra("showVoucher", true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OrderTrackingNotification.clearNotificationInfo(intent)
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this)
    }

    override fun getInitialOptions(): Bundle {
        return super.getBasicBundleProps(myAccountFeature).apply {
            putBoolean("showVoucher", intent.getBooleanExtra("showVoucher", false))
            putString("customerId", mSSOManager.customerId)
            putString("token", mSSOManager.customerToken)

            // Deep-link props are added only when the activity was opened with a data URI.
            if (intent != null && intent.data != null) {
                val deepLink = DeepLinkResolver.getDeepLinkBundle(intent.data)
                putBundle("deepLink", deepLink)
            }
        }
    }

    override fun getActivityLayout(): Int? {
        return activityLayout()
    }

    override fun getModuleName(): String {
        // Falls back to MyAccount when the feature has no module_name extra.
        return myAccountFeature.getExtra("module_name", "MyAccount")
    }

    protected fun activityLayout(): Int {
        return R.layout.activity_with_actionbar
    }

    override fun initToolbar() {
        mToolbar = findViewById(R.id.toolbar)

        if (mToolbar != null) {
            setSupportActionBar(mToolbar)
            setupNavigationIconAndClick()
            val ab = supportActionBar
            if (ab != null) {
                ab.title = barTitle
            }
        }
    }

    override fun getBarTitle(): String {
        return getString(R.string.vouchers_title)
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    private fun setupNavigationIconAndClick() {
        val whiteDrawerIcon: Drawable = BadgeDrawerDrawable(this)
        mToolbar.navigationIcon = whiteDrawerIcon
        mToolbar.setNavigationOnClickListener {
            // A tap does nothing when this layout has no drawer.
            if (drawerLayout != null) {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }
}
