/*
 * Provides an abstract home screen whose onCreate runs a fixed startup sequence. It picks one
 * startup prompt, then sets up views, the optional live bar, analytics and app indexing, refreshes
 * tokens and handles shortcuts, and finally starts the home fragment and opens any deep link.
 * initGA builds mClient, mAppUri and mWebUrl during onCreate, and onStart and onStop read them
 * later. The action property is rebuilt from mWebUrl on each access and is used by both onStart
 * and onStop. Subclasses supply the toolbar logo and can override shortcut handling and the home
 * fragment.
 */
package com.b2w.droidwork.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.bundleOf

import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.R
import com.b2w.droidwork.ResponsysUtils
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.customview.BrickAlertDialog
import com.b2w.droidwork.dialogs.LGPDDialog
import com.b2w.droidwork.fragment.react.HomeRNFragment
import com.b2w.droidwork.livebar.LiveBarFragment
import com.b2w.droidwork.model.AddressStorage
import com.b2w.droidwork.util.UpdateManagerUtil
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions

import java.util.Locale

abstract class BaseMainActivity : BaseActionBarActivity() {

    private val TAG = "BaseMainActivity"

    private var mClient: GoogleApiClient? = null
    private var mAppUri: Uri? = null
    private var mWebUrl: Uri? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun getActivityLayout(): Int? = mIdentifierUtils.getLayoutByIdentifier("activity_main")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initFirebaseAnalytics()

        // Shows at most one startup prompt: a brick alert comes first, then the LGPD dialog, and
        // the in-app update check runs only when neither applies.
        when {
            mBrick != null -> showBrickAlertDialog()
            LGPDDialog.shouldShowLGPDDialog() -> LGPDDialog().show(supportFragmentManager, null)
            else -> checkInAppUpdate()
        }

        initViews()

        // Launches that come from a notification skip the "appStart" broadcast, so its receivers
        // see only ordinary starts.
        if (!intent.getBooleanExtra("appStartFromNotification", false)) {
            sendBroadcast(Intent("appStart"))
        }

        MobileAds.initialize(this)

        setupLiveBar()

        initGA()

        B2WApplication.getInstance().initNewRelicSDK()

        registerDeviceToken()
        refreshCustomerToken(LoginOrigin.HOME)

        processShortcutIntents()

        B2WApplication.getSSOManager().updateB2WRegionInformation()
        B2WApplication.getSSOManager().checkCustomerPrimeStatus()

        startHomeRNFragment()
        openDeepLinkIfExists()
        
        FacebookUtils.getInstance().handleDeferredDeeplink(this)
        AppsFlyerUtils.getInstance(mContext).trackDeeplinkIfNeeded(this)
        ResponsysUtils.getInstance(this).init()

        B2WApplication.getInstance().initRemoteConfigSDK()
    }

    private fun setupLiveBar() {
        val liveBarFeature = B2WApplication.getFeatureByService("live_bar")
        // Adds the live bar fragment only when the "live_bar" feature is enabled; otherwise its
        // container stays empty.
        if (liveBarFeature.isEnabled) {
            val liveBarFragment = LiveBarFragment.newInstance()
            supportFragmentManager.beginTransaction()
                    .add(
                            mIdentifierUtils.getItemIdByIdentifier("live_bar_container"),
                            liveBarFragment
                    )
                    .commit()
        }
    }

    private fun checkInAppUpdate() {
        if (B2WApplication.getFeatureByService("in_app_update").isEnabled) {
            // A failed update check is logged locally and to Crashlytics and then dropped, so
            // startup goes on.
            try {
                UpdateManagerUtil.getInstance().checkUpdate(this)
            } catch (e: Exception) {
                Log.e(TAG, "checkInAppUpdate: ", e)
                CrashlyticsUtils.logException(e)
            }

        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Copies the new intent's data into the stored intent, because openDeepLinkIfExists reads
        // getIntent() and onNewIntent does not replace it.
        getIntent().data = intent.data
        openDeepLinkIfExists()
    }

    override fun onResume() {
        super.onResume()
        trackHomePageview()

        // Reports app activation to Facebook only in non-debug builds.
        if (!B2WApplication.IS_DEBUG) {
            AppEventsLogger.activateApp(application)
        }
    }

    private fun trackHomePageview() {
        // A failure in either tracking call is printed and dropped, so it does not interrupt
        // onResume.
        try {
            // Builds the screen name from the upper-cased brand plus ":Home"; for example, brand
            // "shop" gives "SHOP:Home".
            GoogleAnalytics.trackScreen("${B2WApplication.getBrandName().uppercase(Locale.getDefault())}:Home", "Home")

            FirebaseAnalytics.getInstance(mContext).logEvent("HOME_VIEW", bundleOf())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        if (mClient != null) {
            mClient!!.connect()
        }

        // Starts an app-index view using the URIs built in initGA; onStop closes it with viewEnd
        // on the same mAppUri.
        AppIndex.AppIndexApi.view(mClient, this, mAppUri, getString(R.string.app_name), mWebUrl, null)

        //FirebaseAppIndex
        FirebaseUserActions.getInstance().start(action)
    }

    /**
     * Ends the app-index view and the Firebase user action that onStart began.
     */
    override fun onStop() {
        //Google
        AppIndex.AppIndexApi.viewEnd(mClient, this, mAppUri)
        mClient!!.disconnect()

        super.onStop()

        //FirebaseAppIndex
        FirebaseUserActions.getInstance().end(action)
    }

    private fun initViews() {
        navigationView = findViewById(mIdentifierUtils.getItemIdByIdentifier("navigation_view"))
        drawerLayout = findViewById(mIdentifierUtils.getItemIdByIdentifier("drawer_layout"))
        loadingLayout = findViewById(mIdentifierUtils.getItemIdByIdentifier("loading_layout"))
        frameLayout = findViewById(R.id.container)
    }

    private fun initGA() {
        // Builds a client with only the App Indexing API; onStart connects it.
        mClient = GoogleApiClient.Builder(this).addApi(AppIndex.APP_INDEX_API).build()
        val domainName = getString(mIdentifierUtils.getStringIdByIdentifier("base_domain_name"))
        val packageName = getString(mIdentifierUtils.getStringIdByIdentifier("base_package_name"))
        val deepLinkProtocol = getString(mIdentifierUtils.getStringIdByIdentifier("deep_link_protocol"))
        val str = "android-app://$packageName/$deepLinkProtocol/$domainName"
        mAppUri = Uri.parse(str)
        mWebUrl = Uri.parse("http://$domainName")
    }

    @DrawableRes
    abstract fun getToolbarLogoDrawable(): Int

    override fun setupSearchView(menu: Menu) {
        super.setupSearchView(menu)
        // When the search shortcut launched the activity, expands the first action item so its
        // action view is open straight away.
        if ("shortcutActionSearch" == intent.getStringExtra("shortcutAction")) {
            val menuItemList = (menu as MenuBuilder).actionItems
            if (menuItemList.isNotEmpty() && menuItemList[0] != null) {
                menuItemList[0].expandActionView()
            }
        }
    }

    protected open fun processShortcutIntents() {
        val dailyOfferFeature = B2WApplication.getFeatureByService("daily-offer-shortcut")
        // Acts only on launches flagged as from a shortcut. It first logs the action to Facebook.
        // My-orders then requests login and opens the account, while daily offer, when its feature
        // is enabled, opens that feature's deeplink_uri. Brand hooks run after either branch.
        if (intent.getBooleanExtra("appStartFromShortcut", false)) {
            val action = intent.getStringExtra("shortcutAction")
            FacebookUtils.getInstance().logStartFromShortcut(action)
            if ("shortcutActionMyOrders" == action) {
                requestLoginAndOpenMyAccount()
            } else if (dailyOfferFeature?.isEnabled!! && "shortcutActionDailyOffer" == action) {
                startFromUri(Uri.parse(dailyOfferFeature.getExtra("deeplink_uri", "")))
            }
            handleBrandSpecificShortcuts()
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle extra shortcut actions after the
     * shared ones.
     */
    protected open fun handleBrandSpecificShortcuts() {
        /* no-op */
    }

    /**
     * Rebuilt on every access from the app name and mWebUrl, so onStart and onStop each build
     * their action from the same values.
     */
    private val action: Action
        get() {
            val appName = getString(mIdentifierUtils.getStringIdByIdentifier("app_name"))
            return Actions.newView(appName, mWebUrl.toString())
        }

    private fun initFirebaseAnalytics() {
        try {
            // Keeps Firebase Analytics only in non-debug builds with the integration feature on.
            // Any throwable here is logged and leaves mFirebaseAnalytics null.
            if (!B2WApplication.IS_DEBUG && B2WApplication.getFeatureByService("firebase_analytics_integration")?.isEnabled!!) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
            CrashlyticsUtils.logException(exception)
        }
    }

    private fun showBrickAlertDialog() {
        // Closing the brick dialog starts the home fragment. The in-app update callback is passed
        // only when the brick enables in-app updates; otherwise null is passed.
        BrickAlertDialog(this, mBrick, object : BrickAlertDialog.BrickAlertCallback {
            override fun onBrickDismissed() {
                startHomeRNFragment()
            }
        },
                if (mBrick.isInAppUpdateEnabled) object : BrickAlertDialog.BrickAlertInAppUpdateCall {
                    override fun onInAppUpdate() {
                        try {
                            // update type is 1 when the brick blocks the app, otherwise 0
                            UpdateManagerUtil.getInstance().checkUpdate(this@BaseMainActivity, if (mBrick.isBlocker) 1 else 0, false)
                        } catch (e: Exception) {
                            Log.e(TAG, "InAppUpdate Error: ", e)
                            CrashlyticsUtils.logException(e)
                        }
                    }
                } else null)
                .show()
    }

    protected open fun startHomeRNFragment() {
        startFragment(HomeRNFragment.newInstance(), "")
    }

    override fun onGeolocationBarAddressChange(address: AddressStorage) {
        super.onGeolocationBarAddressChange(address)

        // Shows the loading overlay and restarts the home fragment so the content follows the new
        // address.
        loadingLayout.visibility = View.VISIBLE
        startHomeRNFragment()
    }

    override fun initToolbar() {
        super.initToolbar()

        supportActionBar?.setLogo(getToolbarLogoDrawable())
        // Clears the title so the toolbar shows only the subclass logo.
        supportActionBar?.title = ""
    }

    override fun onBackPressed() {
        // Back first closes an open left drawer; only when the drawer is closed does back reach
        // the default handling.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes only these two request codes to UpdateManagerUtil.toastOnActivityResult; other
        // results get just the base handling.
        if (requestCode == 8880 || requestCode == 8881) {
            UpdateManagerUtil.toastOnActivityResult(this, requestCode, resultCode)
        }
    }
}
