/*
 * Provides the abstract home screen that brand apps extend: onCreate runs a fixed startup sequence
 * of analytics, a device security check, view lookup, ads, the live bar, app indexing setup,
 * tokens, shortcut handling, the home fragment and deep links. Much of the later work goes through
 * the HomeFragment in fragment: the back-to-top button scrolls it, layout listeners feed its
 * bottom padding, and address changes reach it. handleDialog chains the brick alert, the LGPD
 * dialog, onboarding screens and the in-app update check. Shared preferences record one-time
 * events such as the onboarding flags, the last inbox cleanup and the per-version notification
 * request.
 */
package io.galvidor.main.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.configs.LGPDConfigHelper
import com.b2w.droidwork.customview.BrickAlertDialog
import com.b2w.droidwork.dialogs.LGPDDialog
import com.b2w.droidwork.livebar.LiveBarFragment
import com.b2w.droidwork.providers.InboxProvider
import com.b2w.droidwork.util.DateUtil
import com.b2w.droidwork.util.UpdateManagerUtil
import com.b2w.dto.model.AddressStorage
import com.b2w.home.presentation.ui.fragment.HomeFragment
import com.b2w.home.presentation.viewmodel.HomeViewModel
import com.b2w.main.R
import com.b2w.utils.logging.CrashlyticsUtils
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import io.galvidor.core.BrandConfig
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.accountsessionmanager.AccountSessionAddressManager
import io.galvidor.core.security.IDeviceSecurityHelper
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.red.REDFloatingActionButton
import java.util.Calendar
import java.util.Date
import kotlin.system.exitProcess
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val HOME_FRAGMENT_TAG = "home_fragment"
private const val TAG = "BaseMainActivity"
private const val PREF_HAS_SAW_SIGN_UP_INCENTIVE = "hasSawSignUpIncentive"
private const val PREF_HAS_SAW_WELCOME_ONBOARDING = "hasSawWelcomeOnBoarding"

/**
 * Subclasses must supply the toolbar logo and may override processShortcutIntents,
 * handleBrandSpecificShortcuts and startHomeFragment.
 */
abstract class BaseMainActivity : BaseActionBarActivity() {



    /**
     * Built in initGA and read by onStart, onStop and action, so onCreate must run initGA before
     * the activity starts.
     */
    private var mAppUri: Uri? = null
    /**
     * Created in initGA, connected in onStart and disconnected in onStop.
     */
    private var mClient: GoogleApiClient? = null
    private var mWebUrl: Uri? = null

    /**
     * Assigned only in startHomeFragment; the listeners and onGeolocationBarAddressChange read it,
     * so any path reaching them before that assignment would throw.
     */
    protected lateinit var fragment: HomeFragment

    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Resolved on first use, which in onCreate comes after super.onCreate.
     */
    private val backToTop: REDFloatingActionButton by lazy {
        findViewById<REDFloatingActionButton>(R.id.back_to_top)
    }

    /**
     * Drawable resource id that initToolbar sets as the action bar logo.
     */
    abstract fun getToolbarLogoDrawable(): Int

    override fun getActivityLayout() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initFirebaseAnalytics()

        // Showing the dialog does not block, so the rest of onCreate still runs behind it.
        checkIfDeviceIsReadyToRun()

        // frameLayout has to be set here before startHomeFragment changes its visibility.
        initViews()

        // The app-start broadcast goes out unless the launch carries appStartFromNotification as
        // true; a missing extra counts as false.
        if (!intent.getBooleanExtra("appStartFromNotification", false)) {
            sendBroadcast(Intent("appStart"))
        }

        MobileAds.initialize(this)

        setupLiveBar()

        initGA()

        registerDeviceToken()

        refreshCustomerToken(LoginOrigin.HOME)

        processShortcutIntents()

        accountSessionAddressManager.updateB2wRegionInformation()

        // Runs before the back-to-top listeners are attached, so fragment is set before any of
        // them can fire.
        startHomeFragment()

        openDeepLinkIfExists()

        FacebookUtils.getInstance().handleDeferredDeeplink(this)

        tryToDeleteOldInboxNotifications()

        backToTop.setOnClickListener {
            GoogleAnalytics.trackEvent("voltar-ao-topo", "componente-geral")
            fragment.scrollToTop()
        }

        // Runs on every layout pass, keeping the fragment's bottom padding equal to the button's
        // current height.
        backToTop.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            fragment.paddingBottom.fabSize = v.height
        }

        setupObservers()
    }

    private fun setupObservers() {
        // Observed with the activity as lifecycle owner, so updates stop while the activity is not
        // active.
        homeViewModel.showBackToTopButton.observe(this) {
            if (it) backToTop.show() else backToTop.hide()
        }
    }



    /**
     * Runs at most about once a day: unless DateUtil reports the last cleanup as recent within 24
     * hours, it deletes inbox entries older than the configured number of days, 10 by default. Any
     * exception is logged and the timestamp is left unchanged, so the next launch tries again.
     */
    private fun tryToDeleteOldInboxNotifications() {
        try {
            val lastNotificationDelete = Date(coreSharedPreferences.getLong("LAST_NOTIFICATION_DELETE"))
            if (!DateUtil.isDateRecent(lastNotificationDelete, 24, DateUtil.TimeUnit.HOUR)) {
                val inboxNotificationExpirationDaysRaw = configProvider.getFeatureByKey("inboxService")
                    .getIntExtraValue("inboxNotificationExpirationInDays", 10)

                val expirationCalendar = Calendar.getInstance()
                // Moves the cutoff back by the configured days; with 10 days and a current date of
                // the 20th, the cutoff is the 10th at the same time of day.
                expirationCalendar.add(Calendar.DAY_OF_MONTH, (-1 * inboxNotificationExpirationDaysRaw))
                val inboxTransaction = InboxProvider.transaction()
                inboxTransaction.deleteByDate(expirationCalendar.timeInMillis)
                // Saved only after deleteByDate returns, so a failed delete is retried on the next
                // launch.
                coreSharedPreferences.saveLong("LAST_NOTIFICATION_DELETE", Calendar.getInstance().timeInMillis)
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Priority order is the brick alert first, then the LGPD dialog, then the in-app update check.
     * Only one of them starts here; the brick alert's callback opens the LGPD dialog afterwards,
     * when it is still due.
     */
    fun handleDialog() {
        mBrick?.let {
            showBrickAlertDialog()
        } ?: kotlin.run {
            if (LGPDDialog.shouldShowLGPDDialog()) {
                showLGPDDialog()
            } else {
                // Reached only when no brick is set and the LGPD dialog is not due; this path
                // never opens onboarding.
                checkInAppUpdate()
            }
        }
    }

    private fun showLGPDDialog() {
        LGPDDialog().show(supportFragmentManager, null)
        // Registered right after show, tied to this activity's lifecycle; FragmentManager keeps
        // one listener per key, so a new call replaces the earlier one.
        supportFragmentManager.setFragmentResultListener(
            LGPDConfigHelper.LGPD_OK_CLICK,
            this
        ) { _, _ ->
            handleOnBoarding()
        }
    }

    /**
     * Collects up to two screens. Each flag is saved before launch, so each screen shows once.
     * startActivities puts the last intent on top, so the welcome onboarding appears first and the
     * sign-up incentive shows after it is closed.
     */
    private fun handleOnBoarding() {
        val intents = mutableListOf<Intent>()

        if (showSignUpIncentive()) {
            coreSharedPreferences.saveBoolean("hasSawSignUpIncentive", true)
            intents.add(
                intentProvider.getSignUpIncentiveActivityIntent()
            )
        }
        if (sharedConfigHelper.shouldShowWelcomeOnBoarding()) {
            coreSharedPreferences.saveBoolean("hasSawWelcomeOnBoarding", true)
            val experienceURL = configProvider.getFeatureByKey("home_native")
                .getStringExtraValue("welcomeOnBoardingSitePage", "/galvidor/onboarding-app")
            intents.add(intentProvider.getOnBoardingActivityIntent(experienceURL, "home"))
        }
        if (intents.isNotEmpty()) {
            startActivities(intents.toTypedArray())
        }
        // The home fragment is normally already added under its tag by now, so this usually just
        // refreshes the fragment reference and shows the container.
        startHomeFragment()
    }

    private fun showSignUpIncentive(): Boolean {
        // A missing preference reads as false, so the incentive is due whenever the config allows
        // it and the flag has never been saved.
        return sharedConfigHelper.shouldShowSignUpIncentive() && !coreSharedPreferences.getBoolean("hasSawSignUpIncentive", false)
    }

    /**
     * Acts only on launches flagged appStartFromShortcut. At most one built-in action runs, and
     * the daily offer also needs its feature enabled. handleBrandSpecificShortcuts then runs for
     * every shortcut launch, whether or not a built-in action matched.
     */
    protected open fun processShortcutIntents() {
        val dailyOfferFeature = B2WApplication.getFeatureByService("daily-offer-shortcut")
        if (intent.getBooleanExtra("appStartFromShortcut", false)) {
            val shortcutAction = intent.getStringExtra("shortcutAction")
            FacebookUtils.getInstance().logStartFromShortcut(shortcutAction)
            if ("shortcutActionMyOrders" == shortcutAction) {
                requestLoginAndOpenMyAccount()
            } else if (dailyOfferFeature.isEnabled && "shortcutActionDailyOffer" == shortcutAction) {
                startFromUri(Uri.parse(dailyOfferFeature.getExtra("deeplink_uri", "")))
            } else if ("shortcutActionSearch" == shortcutAction && !shouldShowSearchViewAsMenuItem()) {
                // With the autocomplete, search is its screen (the toolbar's search bar), not a menu item to expand.
                onSearchClick()
            }
            handleBrandSpecificShortcuts()
        }
    }

    private fun checkIfDeviceIsReadyToRun() {
        try {
            // Injected inside the try, so a failed lookup is logged like any other error and does
            // not crash startup.
            val deviceSecurityHelper: IDeviceSecurityHelper by inject()
            if (deviceSecurityHelper.isExposedToSecurityBreach()) {
                // Not cancelable, and its only button ends the process with status 0, so a flagged
                // device cannot continue past it.
                MaterialAlertDialogBuilder(this)
                    .setTitle(com.b2w.home.R.string.device_is_not_ready_to_run_dialog_title)
                    .setMessage(com.b2w.home.R.string.device_is_not_ready_to_run_dialog_message)
                    .setCancelable(false)
                    .setNegativeButton(com.b2w.home.R.string.device_is_not_ready_to_run_dialog_negative_button) { _, _ ->
                        exitProcess(0)
                    }.show()
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    protected open fun handleBrandSpecificShortcuts() {
        // Needs to be override by the brands that have others shortcuts options
        // Otherwise there will be no function effect
    }

    private fun setupLiveBar() {
        val isLiveBarEnabled = B2WApplication.getFeatureByService("live_bar").isEnabled
        if (isLiveBarEnabled) {
            val liveBarContainer = findViewById<View>(R.id.live_bar_container)
            // Adds the live bar only when the container is empty, so a recreated activity whose
            // fragment was restored does not get a second copy.
            if (supportFragmentManager.findFragmentById(liveBarContainer.id) == null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(liveBarContainer.id, LiveBarFragment.newInstance())
                transaction.commit()
            }
            // Keeps the fragment's bottom padding in step with the live bar height, alongside the
            // back-to-top size.
            liveBarContainer.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                fragment.paddingBottom.liveBarSize = v.height
            }
        }
    }

    private fun checkInAppUpdate() {
        val isEnabled = B2WApplication.getFeatureByService("in_app_update").isEnabled
        if (isEnabled) {
            try {
                // Exceptions from the update check are logged and never reach the dialog chain.
                UpdateManagerUtil.getInstance().checkUpdate(this)
            } catch (e: Exception) {
                CrashlyticsUtils.logException(e)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the new data URI is copied into the activity's current intent; the new intent's
        // extras are not carried over before openDeepLinkIfExists runs.
        getIntent().data = intent.data
        openDeepLinkIfExists()
    }

    override fun onResume() {
        super.onResume()
        trackHomePageview()
        if (!B2WApplication.IS_DEBUG) {
            // Facebook app activation runs on each resume, but never in debug builds.
            AppEventsLogger.activateApp(application)
        }
    }

    private fun trackHomePageview() {
        GoogleAnalytics.trackScreen("Home", "Home")
    }

    override fun onStart() {
        super.onStart()
        mClient?.connect()
        // Reports the view after connect is requested, using the URIs from initGA.
        AppIndex.AppIndexApi.view(mClient, this, mAppUri, brandConfig.brandName, mWebUrl, null)
        FirebaseUserActions.getInstance().start(action)
    }

    override fun onStop() {
        // Closes the view before disconnecting the client it uses; the Firebase action ends after
        // super.onStop.
        AppIndex.AppIndexApi.viewEnd(mClient, this, mAppUri)
        mClient!!.disconnect()
        super.onStop()
        FirebaseUserActions.getInstance().end(action)
    }

    private fun initViews() {
        navigationView = findViewById(com.b2w.home.R.id.navigation_view)
        drawerLayout = findViewById(com.b2w.home.R.id.drawer_layout)
        frameLayout = findViewById(com.b2w.home.R.id.container)
    }

    private fun initGA() {
        // Builds the client and the two URIs: the app URI joins the package name, the lowercased
        // brand name and the web host, and the web URL is plain http on the web host.
        mClient = GoogleApiClient.Builder(this).addApi(AppIndex.APP_INDEX_API).build()
        val webHost = brandConfig.webHost
        val brandDeepLinkIdentifier = brandConfig.brandName.lowercase()
        mAppUri = Uri.parse("android-app://$packageName/$brandDeepLinkIdentifier/$webHost")
        mWebUrl = Uri.parse("http://$webHost")
    }

    override fun setupSearchView(menu: Menu) {
        super.setupSearchView(menu)
        // Only a search-shortcut launch expands the first action item; other launches keep the
        // default search view.
        if ("shortcutActionSearch" == intent.getStringExtra("shortcutAction")) {
            val items = menu as MenuBuilder
            val actionItems = items.actionItems
            // Both checks guard the first item, so an empty or null-first list leaves the menu
            // untouched.
            if (actionItems.isNotEmpty() && actionItems.getOrNull(0) != null) {
                val menuIconWithText = actionItems[0]
                menuIconWithText?.expandActionView()
            }
        }
    }

    /**
     * Rebuilt on each read from the app name and the current mWebUrl, so onStart and onStop pass
     * equal values to start and end.
     */
    private val action: Action
        get() = Actions.newView(getString(com.b2w.home.R.string.app_name), mWebUrl.toString())

    private fun initFirebaseAnalytics() {
        try {
            // Runs only in non-debug builds with the feature enabled. It catches Throwable, so
            // even errors during setup are logged instead of stopping onCreate.
            if (!B2WApplication.IS_DEBUG && B2WApplication.getFeatureByService("firebase_analytics_integration").isEnabled) {
                // Creating the instance sets up the integration
                FirebaseAnalyticsUtils.instance
            }
        } catch (e: Throwable) {
            CrashlyticsUtils.logException(e)
        }
    }

    private fun showBrickAlertDialog() {
        // The dialog gets a callback that opens the LGPD dialog if it is still due, and gets an
        // in-app update call only when the brick enables it.
        mBrick?.let { brick ->
            val brickAlertDialog = BrickAlertDialog(
                this,
                brick,
                { if (LGPDDialog.shouldShowLGPDDialog()) showLGPDDialog() },
                if (brick.isInAppUpdateEnabled) {
                    BrickAlertDialog.BrickAlertInAppUpdateCall {
                        try {
                            // Passes 1 for a blocking brick and 0 otherwise, with false as the
                            // third argument; failures are logged and do not close the dialog.
                            UpdateManagerUtil.getInstance().checkUpdate(
                                this@BaseMainActivity,
                                if (brick.isBlocker) 1 else 0,
                                false
                            )
                        } catch (e: Exception) {
                            Log.e(
                                BaseMainActivity::class.java.simpleName,
                                "InAppUpdate Error: "
                            )
                            CrashlyticsUtils.logException(e)
                        }
                    }
                } else null
            )

            brickAlertDialog.show()
        }
    }

    protected open fun startHomeFragment() {
        // Looks the fragment up by tag so an existing instance, after recreation or a repeat call,
        // is reused instead of stacked.
        val mHomeFragment = supportFragmentManager.findFragmentByTag("home_fragment")
        if (mHomeFragment != null) {
            fragment = mHomeFragment as HomeFragment
            // Reusing the fragment makes the container visible again, in case it was hidden.
            frameLayout?.visibility = View.VISIBLE
        } else {
            fragment = HomeFragment.newInstance()
            startFragment(fragment, "home_fragment")
        }
    }

    override fun onGeolocationBarAddressChange(address: AddressStorage?) {
        super.onGeolocationBarAddressChange(address)
        // A null address only skips the forward; the loading view and the home fragment refresh
        // still run.
        address?.let {
            fragment.onGeolocationBarAddressChange(it)
        }
        loading?.visibility = View.VISIBLE
        startHomeFragment()
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.let {
            it.setLogo(getToolbarLogoDrawable())
        }
        // An empty title leaves only the brand logo in the action bar.
        supportActionBar?.title = ""
    }

    override fun onBackPressed() {
        // The default back action runs only when a drawer exists and is closed. If drawerLayout is
        // null, the else branch's safe call does nothing, so the press is consumed.
        if (drawerLayout != null && !drawerLayout!!.isDrawerOpen(Gravity.LEFT)) {
            super.onBackPressed()
        } else {
            drawerLayout?.closeDrawer(Gravity.LEFT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the two in-app update request codes produce a toast; others are left
        // to the superclass.
        if (requestCode == UpdateManagerUtil.IN_APP_UPDATE_CODE_FLEXIBLE || requestCode == UpdateManagerUtil.IN_APP_UPDATE_CODE_IMMEDIATE) {
            UpdateManagerUtil.toastOnActivityResult(this, requestCode, resultCode)
        }
    }

    /**
     * Asks at most once per app version. It shows a rationale dialog first when Android says one
     * is due, and skips everything once permission is granted. Any exception is logged instead of
     * thrown.
     */
    fun requestNotificationPermissionIfNeeded() {
        try {
            val notificationPermissionResult: Int = ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS)
            val hasNotificationPermission: Boolean = notificationPermissionResult == PackageManager.PERMISSION_GRANTED
            val hasRequestNotificationPermission: Boolean = coreSharedPreferences.getBoolean(HAS_REQUEST_NOTIFICATION_PERMISSION)

            if (!hasNotificationPermission && !hasRequestNotificationPermission) {
                if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                    MaterialAlertDialogBuilder(this)
                        .setTitle(com.b2w.home.R.string.notification_rationale_dialog_title)
                        .setMessage(com.b2w.home.R.string.notification_rationale_dialog_message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            requestNotificationPermission()
                        }.show()
                } else {
                    requestNotificationPermission()
                }
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    private fun requestNotificationPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(POST_NOTIFICATIONS), 0)
        // The flag is saved when the request is made, not when it is answered, so a denial is not
        // asked again in this version.
        saveTryToGetNotificationPermissionInThisVersion()
    }

    private fun saveTryToGetNotificationPermissionInThisVersion() {
        coreSharedPreferences.saveBoolean(HAS_REQUEST_NOTIFICATION_PERMISSION, true)
    }

    /**
     * The key includes VERSION_NAME, so each new app version gets a fresh flag and can ask once
     * more.
     */
    private val HAS_REQUEST_NOTIFICATION_PERMISSION: String
        get() {
            val coreConstants: CoreConstants by inject()
            return "HAS_REQUEST_NOTIFICATION_PERMISSION_${coreConstants.VERSION_NAME}"
        }

    /**
     * Koin's inject resolves these lazily on first use, so their place below onCreate does not
     * matter.
     */
    private val coreSharedPreferences: ICoreSharedPreferences by inject()

    private val accountSessionAddressManager: AccountSessionAddressManager by inject()

    private val sharedConfigHelper: ISharedConfigHelper by inject()

    private val brandConfig by inject<BrandConfig>()
}
