/*
 * Provides the shared base for toolbar screens: it sets up the toolbar, the navigation drawer, the
 * cart badge, the search entry and the geolocation bar. onCreate inflates the subclass layout.
 * initCreate then builds the API services and the cart action view and records the referrer and
 * campaign parameters on the cart manager. It also checks the session, picks the new or the legacy
 * drawer from configuration, and handles push extras. onStart starts collecting address changes.
 * onResume re-tints the icons, refreshes the cart and inbox badges and re-syncs the drawer.
 * onPause finishes any action mode and cancels the shared Rx subscription. Inbox counts go from
 * local storage or the inbox API into shared preferences, and the toolbar and drawer badges read
 * them from there.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.droidwork.activity

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ActionMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.BadgeDrawerDrawable
import com.b2w.droidwork.DimensionUtils
import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.R
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.configs.IDroidCoreConfigHelper
import com.b2w.droidwork.controller.CartController
import com.b2w.droidwork.customview.account.manager.MyAccountNavDrawerHeaderView
import com.b2w.droidwork.customview.search.AutoCompleteSearchView
import com.b2w.droidwork.deeplink.DeepLinkResolver
import com.b2w.droidwork.drawer.INewDrawerNavigationMenu
import com.b2w.droidwork.drawer.NewDrawerNavigationMenu
import com.b2w.droidwork.extensions.showSnackbar
import com.b2w.droidwork.fragment.GeolocationBar
import com.b2w.droidwork.helper.HeaderAnalyticsHelper
import com.b2w.droidwork.model.config.Brick
import com.b2w.droidwork.notification.NotificationPreferences
import com.b2w.droidwork.providers.InboxProvider
import com.b2w.droidwork.push.notification.OrderTrackingNotification
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.droidwork.service.CatalogApiService
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.droidwork.service.InboxAPIService
import com.b2w.droidwork.service.PusherApiService
import com.b2w.droidwork.service.SlugApiService
import com.b2w.droidwork.util.context.B2WContextUtils
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.b2wapi.customer.LoginResponse
import com.b2w.dto.model.b2wapi.pusher.PusherRegisterRequest
import com.b2w.dto.model.marketoffer.ExternalOffer
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.collectSuccess
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.logging.CrashlyticsUtils
import com.facebook.react.bridge.Promise
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.navigation.NavigationView
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.SearchParams
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.security.riskified.Riskified
import io.galvidor.core.service.ICartApiService
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.utils.applyTextCap
import io.galvidor.red.utils.formatREDText
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

abstract class BaseActionBarActivity : BaseB2WActivity(), DrawerHeaderActivity {

    /**
     * Read from the application in initCreate, so it stays null until onCreate has run.
     */
    protected var mBrick: Brick? = null
    protected val riskified: Riskified by inject()
    val intentProvider: IIntentProvider by inject()
    @JvmField
    protected val newCartManager: ICartManager = getKoinScope().get()
    @JvmField
    var accountSessionManager: AccountSessionManager = getKoinScope().get()
    protected var configProvider: IConfigProvider = getKoinScope().get()
    private val coreSharedPreferences: ICoreSharedPreferences = getKoinScope().get()
    @JvmField
    protected val mCartApiService: ICartApiService = getKoinScope().get()
    @JvmField
    protected val mIdentifierUtils: IdentifierUtils = IdentifierUtils.getInstance()
    @JvmField
    protected val mContext: Context = this
    @JvmField
    protected val mActivity: Activity = this
    /**
     * customerId and custumertoken are copied from the session after a drawer login. An empty
     * customerId makes getCostumer stop early and only clear the header's loading state.
     */
    internal var customerId: String = ""
    internal var custumertoken: String = ""
    private val droidCoreConfigHelper: IDroidCoreConfigHelper by inject()
    /**
     * A single fragment instance; setupGeolocationHeader checks isAdded so that this instance is
     * never added to the container twice.
     */
    var geolocationBar: GeolocationBar = GeolocationBar()
    /**
     * A second, lazily injected session manager, used for the current-address flow and for the
     * initial lastSelectedAddress snapshot.
     */
    internal val sessionManager: AccountSessionManager by inject()
    /**
     * A snapshot of the current address value taken at construction; later changes arrive through
     * setupAddressSubscription, not through this field.
     */
    var lastSelectedAddress: AddressStorage? = sessionManager.currentAddress.value
    /**
     * Assigned in initCreate; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mCatalogApiService: CatalogApiService
    private var mSlugApiService: SlugApiService? = null
    private var customerTokenApiService: CustomerTokenApiService? = null
    /**
     * Created in initCreate. markNotificationAsReadOnExu dereferences it with !!, so push handling
     * must run after initCreate.
     */
    private var mNotificationMessageApiService: InboxAPIService? = null
    protected var mCartController: CartController? = null
    var mAccountNavDrawerHeaderView: MyAccountNavDrawerHeaderView? = null
    /**
     * Kept so that onPause can finish whatever action mode is open and clear the reference.
     */
    private var mActionMode: ActionMode? = null

    @JvmField
    var subscription: Subscription? = null

    /**
     * Holds the address collector so that setupAddressSubscription, which runs on every onStart,
     * does not launch a second one while the first is active.
     */
    private var addressSubscriptionJob: Job? = null

    /**
     * The most recent overflow-tinting listener, kept so that the next createOverflowIcon call can
     * remove it before it registers a new one.
     */
    private var overflowLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    @JvmField
    protected var mProgressDialog: ProgressDialog? = null
    /**
     * Promise of a React screen's address request, settled when the add-address result comes back.
     */
    var addressPromise: Promise? = null
    @JvmField
    protected var toolbar: Toolbar? = null
    internal var mOverflowIcon: ImageView? = null
    /**
     * A custom cart view inflated in initCreate and set as the action view of the cart menu item
     * on every onPrepareOptionsMenu.
     */
    @JvmField
    protected var mCartMenuView: View? = null
    /**
     * The count label inside mCartMenuView. refreshCartBadge and setCartBadge use !!, so both need
     * initCreate to have run.
     */
    private var mCartBadge: TextView? = null
    @JvmField
    protected var navigationView: NavigationView? = null
    protected var drawerLayout: DrawerLayout? = null
    protected var frameLayout: ViewGroup? = null
    @JvmField
    protected var loading: View? = null

    /**
     * Set only when the new drawer is configured and the navigation view, drawer layout and
     * toolbar were all found; otherwise it stays null and the calls on it are skipped.
     */
    internal var newDrawerNavigationMenu: NewDrawerNavigationMenu? = null

    /**
     * Returns 0 unless a subclass overrides it; the new drawer menu uses the value to preselect an
     * item.
     */
    open fun getSelfNavDrawerItemId(): Int {
        return selfNavDrawerItemId
    }

    private var selfNavDrawerItemId: Int = 0

    override fun isDestroyed(): Boolean {
        return super.isDestroyed()
    }

    override fun onActionModeStarted(mode: ActionMode) {
        super.onActionModeStarted(mode)
        mActionMode = mode
    }

    @JvmField
    protected var mSearchView: AutoCompleteSearchView? = null
    private val kitCoreConstants: CoreConstants by inject()

    /**
     * A null return skips setContentView. The view lookups in initCreate then find only what the
     * superclass has already set as content.
     */
    protected abstract fun getActivityLayout(): Int?

    fun dismissProgressDialog() {
        if (mProgressDialog != null) mProgressDialog!!.dismiss()
    }

    fun showProgressDialog(title: String?, message: String?) {
        dismissProgressDialog()
        mProgressDialog = ProgressDialog.show(this, title, message)
    }

    /**
     * Content has to be set before initCreate, because nearly every step in it looks up views by
     * id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getActivityLayout()

        layoutId?.let {
            setContentView(it)
        }

        initCreate()
    }

    protected fun initCreate() {
        // Runs first, before the cart manager receives any referrer or campaign parameters in the
        // steps below.
        AppsFlyerUtils.getInstance(this).setupAdditionalDataIfNeeded()

        mBrick = B2WApplication.getBrickByVersion()
        mCartController = CartController(this)
        mCatalogApiService = CatalogApiService()
        mSlugApiService = SlugApiService()
        customerTokenApiService = CustomerTokenApiService(this)
        mNotificationMessageApiService = InboxAPIService()

        val inflater = LayoutInflater.from(this)
        // The view is inflated without a parent, so it gets no layout params from XML; the
        // ActionMenuView params below are set by hand.
        mCartMenuView = inflater.inflate(mIdentifierUtils.getLayoutByIdentifier("item_ab_badge"), null)
        mCartBadge = mCartMenuView?.findViewById(mIdentifierUtils.getItemIdByIdentifier("textView")) as TextView?
        mCartBadge?.background?.setColorFilter(mIdentifierUtils.getColorByIdentifier("badge_color"), PorterDuff.Mode.SRC_ATOP)

        // Width and height are both DimensionUtils.dimenInPixels(this, 48), with a top margin of
        // dimenInPixels(this, 4) that shifts the badge down inside the action bar.
        val params = ActionMenuView.LayoutParams(
            DimensionUtils.dimenInPixels(this, 48),
            DimensionUtils.dimenInPixels(this, 48)
        )
        params.setMargins(0, DimensionUtils.dimenInPixels(this, 4), 0, 0)

        mCartMenuView?.layoutParams = params

        mCartMenuView?.setOnClickListener {
            HeaderAnalyticsHelper.trackCartMenuClick()
            startCartActivity()
        }

        // The referrer and epar values go into the cart manager before the session check and
        // before any deep link is handled.
        setReferrer()
        setProperEpar(intent)

        // A session without valid credentials is logged out on every screen except
        // DeepLinkActivity.
        if (isNotDeepLinkActivity() &&
            !accountSessionManager.hasValidCredentials()
        ) {
            accountSessionManager.logout()
        }

        // Reads the "url" entry of the "deepLink" bundle extra; a null value is passed on when
        // either the bundle or the key is missing.
        val deeplinkUrl = intent.getBundleExtra("deepLink")?.getString("url")
        accountSessionManager.registerDeeplinkUrl(deeplinkUrl)

        // Has to come before the drawer setup, because both drawer variants read toolbar,
        // navigationView and drawerLayout.
        getViewElements()

        if (droidCoreConfigHelper.shouldShowNewDrawerMenu()) {
            initNewDrawerLayout()
        } else {
            initDrawerLayout()
        }

        fetchAndRefreshInboxCount()
        setupWindow()
        verifyIfCameFromPush(intent)
        setupSearchView()
        setupGeolocationHeader()

        NotificationPreferences.trackPushOptInIfNeeded()

        // The container that startFragment makes visible and replaces fragments into.
        frameLayout = findViewById(R.id.container)
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        // A null title is passed through unchanged; otherwise the title goes through formatREDText
        // before the framework applies it.
        super.onTitleChanged(title?.let { formatREDText(it) }, color)
    }

    private fun setupSearchView() {
        // With the geolocation header hidden, the search field gets 16 bottom padding from
        // dimenInPixels in place of the space the bar would take.
        if (shouldHideGeolocationHeader()) {
            findViewById<View>(R.id.search_edit_text)?.setPadding(
                0,
                0,
                0,
                DimensionUtils.dimenInPixels(this, 16)
            )
        }
        setupSearchEdittextClick()
    }

    private fun setupSearchEdittextClick() {
        val searchEditTextContainer = findViewById<View>(R.id.search_fake_edittext_container)
        searchEditTextContainer?.apply {
            // Without the new autocomplete layout the fake search box is hidden, but its click
            // listener is still attached.
            if (!droidCoreConfigHelper.shouldUseNewLayoutSearchAutocomplete()) {
                visibility = View.GONE
            }
            setOnClickListener { onSearchClick() }
        }
    }

    /**
     * This method gets triggered when user clicks on search view widget (on top of the app)
     */
    protected open fun onSearchClick() {
        openSearchAutoComplete()
    }

    /**
     * Starts the autocomplete screen with a shared-element transition named "SEARCH_TRANSITION";
     * the target screen has to use the same transition name for the animation to connect.
     * searchParams is forwarded to the intent provider and may be null.
     */
    open fun openSearchAutoComplete(searchParams: SearchParams? = null) {
        val fakeEditTextContainer = findViewById<View>(R.id.search_fake_edittext_container)
        ViewCompat.setTransitionName(fakeEditTextContainer, "SEARCH_TRANSITION")
        val pair = Pair.create(fakeEditTextContainer, "SEARCH_TRANSITION")
        val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, pair
        )
        startActivity(intentProvider.getSearchAutoCompleteIntent(searchParams), activityOptionsCompat.toBundle())
    }

    private fun setupGeolocationHeader() {
        val geolocationBarFeature = configProvider.getFeatureByKey("geolocation_bar")

        // The bar is added only when all four hold: the feature is enabled, no hide signal is
        // present, the container exists in this layout, and the fragment is not already added.
        if (geolocationBarFeature.isFeatureEnabled &&
            !shouldHideGeolocationHeader() &&
            findViewById<View>(mIdentifierUtils.getItemIdByIdentifier("geolocation_bar_container")) != null &&
            !geolocationBar.isAdded
        ) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    mIdentifierUtils.getItemIdByIdentifier("geolocation_bar_container"),
                    geolocationBar
                )
                .commit()
        }
    }

    /**
     * Override this method to dynamic control the geolocation header visibility
     * @return boolean
     */
    protected open fun shouldHideGeolocationHeader(): Boolean {
        val geolocationBarFeature = configProvider.getFeatureByKey("geolocation_bar")

        // Any one signal hides the header: the HIDE_LOCATION_BAR extra, a `_hideLocationBar=true`
        // query parameter, or the geolocation_bar feature being disabled.
        return intent.hasExtra("HIDE_LOCATION_BAR") ||
            intentDataHasHideGeolocationQueryParam() ||
            !geolocationBarFeature.isFeatureEnabled
    }

    private fun intentDataHasHideGeolocationQueryParam(): Boolean {
        // The null-safe equals gives false when there is no data or no parameter. ignoreCase makes
        // `?_hideLocationBar=TRUE` count as true.
        return try {
            intent.data
                ?.getQueryParameter("_hideLocationBar")
                .equals("true", ignoreCase = true)
        } catch (e: Exception) {
            // Uri.getQueryParameter throws for non-hierarchical URIs, so any failure is logged to
            // Crashlytics with the URI string and treated as not hidden.
            val deeplinkMap = HashMap<String, String>()
            if (intent != null && intent.data != null) {
                deeplinkMap["URL"] = intent.data.toString()
            }
            CrashlyticsUtils.logException(e, "HideLocationBar", deeplinkMap)
            e.printStackTrace()
            false
        }
    }

    fun showDefaultSnackbar(text: String?) {
        // Both drawerLayout and text are force-unwrapped, so callers need a drawer layout in the
        // layout and a non-null message.
        showSnackbar(drawerLayout!!, text!!, 0)
    }

    fun updateGeolocationBarAddress() {
        geolocationBar.updateAddressText()
    }

    private fun isNotDeepLinkActivity(): Boolean {
        // localClassName is the class name relative to the application package, so only the class
        // named DeepLinkActivity in the activity subpackage matches.
        return "activity.DeepLinkActivity" != localClassName
    }

    private fun verifyIfCameFromPush(intent: Intent) {
        // The flag extra is removed after handling, so a later call with the same intent does not
        // track the push again.
        if (intent.getBooleanExtra("CAME_FROM_PUSH_NOTIFICATION", false)) {
            onPushOpened(intent)
            intent.removeExtra("CAME_FROM_PUSH_NOTIFICATION")
            markNotificationAsReadOnExu(intent)
        }

        // Runs whether or not the intent came from a push. It reads the activity's own intent, not
        // the intent parameter.
        trackPushURLIfExists()
    }

    private fun trackPushURLIfExists() {
        val trackingUrl = intent.getStringExtra("ads_click_tracker")

        if (!trackingUrl.isNullOrEmpty()) {
            // A fire-and-forget request; the result is ignored, errors are only printed, and the
            // extra is removed so the click is tracked once per intent.
            BFFV3ApiService().trackingPushAds(trackingUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { it.printStackTrace() })
            intent.removeExtra("ads_click_tracker")
        }
    }

    private fun markNotificationAsReadOnExu(intent: Intent?) {
        intent?.apply {
            val data = getSerializableExtra("notificationData")
            // The notificationData extra is cast to a HashMap. An exuId is read only from a
            // non-empty map, and blank or missing ids skip the request.
            val exuBundle = (data as HashMap<*, *>)

            val exuId = if (exuBundle.isNotEmpty()) exuBundle["exuId"] as String? else null

            if (StringUtils.isNotBlank(exuId)) {
                mNotificationMessageApiService!!.markNotificationAsRead(exuId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, { it.printStackTrace() })
            }
        }
    }

    /**
     * Setting statusBarColor only takes effect when the window draws the system bar backgrounds
     * and the status bar is not translucent, so both flags are set before the color.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setupWindow() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = mIdentifierUtils.getColorByIdentifier("color_primary_dark")
    }

    private fun getViewElements() {
        // Ids are looked up by resource name through IdentifierUtils; any view missing from the
        // layout leaves its field null.
        toolbar = findViewById(mIdentifierUtils.getItemIdByIdentifier("toolbar"))
        navigationView = findViewById(mIdentifierUtils.getItemIdByIdentifier("navigation_view"))
        drawerLayout = findViewById(mIdentifierUtils.getItemIdByIdentifier("drawer_layout"))
    }

    private fun initNewDrawerLayout() {
        initToolbar()

        val activity = this
        // Nested lets: the new menu is built only when the navigation view, the drawer and the
        // toolbar are all present.
        navigationView?.let { navigation ->
            drawerLayout?.let { drawer ->
                toolbar?.let { toolbar ->
                    newDrawerNavigationMenu =
                        NewDrawerNavigationMenu(
                            activity,
                            navigation,
                            drawer,
                            accountSessionManager,
                            intentProvider,
                            newCartManager,
                            coreSharedPreferences,
                            kitCoreConstants,
                            mIdentifierUtils,
                            toolbar
                        ).apply {
                            selectItem(activity.getSelfNavDrawerItemId())
                            setMenuHamburgerOnClickListener()
                            // Connects the menu's login request to openLoginDialog, so a login
                            // from the drawer header runs through this activity's lifecycle scope.
                            iNewDrawerNavigationMenu = object : INewDrawerNavigationMenu {
                                override fun login() {
                                    openLoginDialog()
                                }
                            }
                        }
                }
            }
        }
    }

    private fun openLoginDialog() {
        LoginOrigin.MY_ACCOUNT_NAV_DRAWER.let { loginOrigin ->
            lifecycleScope.launch {
                accountSessionManager.requestLogin(
                    this@BaseActionBarActivity,
                    loginOrigin.value
                ).collectSuccess {
                    customerId = accountSessionManager.customerId
                    custumertoken = accountSessionManager.customerToken
                    getCostumer(loginOrigin)
                }
            }
        }
    }

    internal fun getCostumer(loginOrigin: LoginOrigin) {
        /**
         * If customerId and customerToken are valid, we try to refresh token and
         * proceed with login flow
         */
        if (customerId.isEmpty()) {
            newDrawerNavigationMenu?.myAccountNewMenuHeader?.isLoading(false)
            return
        }

        // Re-runs the token login for this origin. On success it saves the login, token and id,
        // updates the header with nickname and email, reloads the cart and disables the header. A
        // response that asks for a forced logout ends the session and records the event.
        customerTokenApiService?.login(loginOrigin)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                { loginResponse: LoginResponse ->
                    if (!loginResponse.hasErrors()) {
                        accountSessionManager.saveUserInformation(
                            loginResponse.login,
                            loginResponse.token,
                            loginResponse.id
                        )
                        custumertoken = accountSessionManager.customerToken
                        customerId = accountSessionManager.customerId
                        newDrawerNavigationMenu?.myAccountNewMenuHeader?.isLoading(false)
                        newDrawerNavigationMenu?.myAccountNewMenuHeader?.setView(
                            accountSessionManager.customerNickName,
                            accountSessionManager.customerEmail
                        )

                        updateCart()
                        newDrawerNavigationMenu?.myAccountNewMenuHeader?.enableOrDisable(false)
                    } else {
                        if (loginResponse.shouldForceLogout()) {
                            accountSessionManager.logout()
                            AnalyticsHelper.getInstance().trackForceUserLogout(loginResponse, loginOrigin)
                        }
                    }
                }
            ) { it.printStackTrace() }
    }

    /**
     * Order matters: initHeaderView has to create the header before initNavigationDrawer adds it
     * with !!.
     */
    private fun initDrawerLayout() {
        initToolbar()
        initHeaderView()
        initNavigationDrawer()
    }

    /**
     * Subclasses can supply a different header view, which initNavigationDrawer then attaches to
     * the drawer.
     */
    protected open fun initHeaderView() {
        mAccountNavDrawerHeaderView = MyAccountNavDrawerHeaderView(this)
    }

    /**
     * Repeats the intent-dependent parts of initCreate for the new intent and adds the push-opened
     * metric. The activity's own intent is not replaced here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        OrderTrackingNotification.clearNotificationInfo(intent)
        setReferrer()
        setProperEpar(intent)
        sendPushOpenedMetric(intent)
        verifyIfCameFromPush(intent)
    }

    protected fun openDeepLinkIfExists() {
        // startFromUri runs only for an intent with data; any exception from resolving it is
        // printed and sent to Crashlytics.
        try {
            if (intent != null && intent.data != null) {
                startFromUri(intent.data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
    }

    private fun sendPushOpenedMetric(intent: Intent) {
        // The three flags are checked in order, so one intent logs at most one push-opened event,
        // whichever flag matches first.
        if (intent.getBooleanExtra("appStartFromPush", false)) {
            FacebookUtils.getInstance().logPushOpened(intent)
        } else if (intent.getBooleanExtra("orderTrackingFromNotification", false)) {
            FacebookUtils.getInstance().logPushOpened(intent)
        } else if (intent.getBooleanExtra("favoriteProductNotification", false)) {
            FacebookUtils.getInstance().logPushOpened(intent)
        }
    }

    private fun setProperEpar(intent: Intent) {
        // The organic-search epar is set only when the cart manager recognises the intent data as
        // an organic search referrer.
        if (newCartManager.isOrganicSearchReferrer(intent.data)) {
            newCartManager.epar = newCartManager.getOrganicSearchEparValue(intent.data)
        }

        // The push checks below are independent ifs, so an intent with several flags calls
        // setExternalParams once for each flag in this order, each time with a different pusher or
        // promotions feature extra.
        if (intent.getBooleanExtra("appStartFromPush", false)) {
            val externalPromotionsFeature = configProvider.getFeatureByKey("external_promotions")
            newCartManager.setExternalParams(
                externalPromotionsFeature.getExtra("push_fake_deeplink", "")
            )
        }

        if (intent.getBooleanExtra("orderTrackingFromNotification", false)) {
            val pusherServiceFeature = configProvider.getFeatureByKey("pusher_service")
            newCartManager.setExternalParams(
                pusherServiceFeature.getExtra("push_fake_deeplink", "")
            )
        }

        if (intent.getBooleanExtra("favoriteProductNotification", false)) {
            val pusherServiceFeature = configProvider.getFeatureByKey("pusher_service")
            newCartManager.setExternalParams(
                pusherServiceFeature.getExtra("favorite_push_fake_deeplink", "")
            )
        }

        if (intent.getBooleanExtra("qnaNotification", false)) {
            val pusherServiceFeature = configProvider.getFeatureByKey("pusher_service")
            newCartManager.setExternalParams(
                pusherServiceFeature.getExtra("qna_push_fake_deeplink", "")
            )
        }
    }

    private fun setReferrer() {
        // Falls back in order from Activity.getReferrer to the EXTRA_REFERRER parcelable and then
        // to the EXTRA_REFERRER_NAME string; the first non-null value wins.
        val referrer = this.getReferrer()?.toString()
            ?: intent.getParcelableExtra<Parcelable>(Intent.EXTRA_REFERRER)
                ?.toString()
            ?: intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)

        if (referrer != null && !referrer.contains(BLACK_LIST_REFERRER)) {
            newCartManager.referrer = referrer
        }
    }

    override fun onStart() {
        super.onStart()
        mSearchView?.let {
            // onPause sets the dismiss flag and onStop clears it, so the search view is dismissed
            // here only if it reports shouldDismiss after a pause without a full stop.
            if (it.shouldDismiss()) {
                it.dismiss()
            }
        }

        updateGeolocationBarAddress()

        // Subclasses can opt out through shouldSubscribeToAddressChange; the job guard keeps
        // repeated onStart calls from stacking collectors.
        if (shouldSubscribeToAddressChange()) setupAddressSubscription()
    }

    override fun onStop() {
        super.onStop()
        mSearchView?.let {
            it.setDismissUponRestart(false)
        }
    }

    private fun showAlert(message: String) {
        AlertDialog.Builder(this).apply {
            setMessage(message)
            setPositiveButton("OK") { dialog, _ -> dialog.cancel() }
        }.show()
    }

    /**
     * The cart parameters are updated even for a null URI; only the resolver call is skipped in
     * that case.
     */
    fun startFromUri(uri: Uri?) {
        configureCartParamsFromUri(uri)
        uri?.let { DeepLinkResolver(this).startFromUri(uri) }
    }

    protected fun removeWebViewDeepLinkPrefixPath(url: String): String {
        return url.replace(getWebViewPrefixPath(), "")
    }

    fun removeNavigationDeepLinkPrefixPath(url: String): String {
        return url.replace(getNavigationPrefixPath(), "")
    }

    private fun getWebViewPrefixPath(): String {
        // The brand name is lowercased with the default locale, so the prefix depends on the
        // device locale's casing rules.
        return getString(mIdentifierUtils.getStringIdByIdentifier("brand_name"))
            .lowercase(Locale.getDefault()) +
                "://webview/"
    }

    private fun getNavigationPrefixPath(): String {
        return getString(mIdentifierUtils.getStringIdByIdentifier("brand_name"))
            .lowercase(Locale.getDefault()) +
                "://navigation/"
    }

    protected fun cameFromWebViewDeepLink(): Boolean {
        // String.valueOf turns null data into the text "null", so an intent without data gives
        // false.
        return java.lang.String.valueOf(intent.data).startsWith(getWebViewPrefixPath())
    }

    fun configureCartParamsFromUri(data: Uri?) {
        newCartManager.setExternalParams(data)
    }

    fun updateCart() {
        // Forces mCartController, which initCreate assigns, so calling this before onCreate
        // throws.
        mCartController!!.updateCart()
    }

    fun removeCartCoupon() {
        mCartController!!.removeCartCoupon()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.apply {
            // Both menus are inflated into the same Menu. The debug items are always present and
            // are shown or hidden in onPrepareOptionsMenu.
            inflate(mIdentifierUtils.getMenuByIdentifier("main"), menu)
            inflate(mIdentifierUtils.getMenuByIdentifier("debug_menu"), menu)
        }
        setupSearchView(menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val itemCart = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_cart"))
        val itemContext = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_debug_context"))
        val networkingMenuItem = menu.findItem(
            mIdentifierUtils.getItemIdByIdentifier("action_networking_log")
        )

        val showCookiesMenu = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_show_cookies"))

        val logsRecord = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_debug_logs_record"))

        // Each debug item is configured only if it exists in the inflated menus; visibility comes
        // from shared preferences on every prepare.
        itemContext?.let {
            buildContextMenuItem(it)
        }

        networkingMenuItem?.let {
            buildNetworkingLogMenuItem(it)
        }

        showCookiesMenu?.let {
            buildShowCookiesMenuItem(showCookiesMenu)
        }

        logsRecord?.let {
            buildLogsRecordMenuItem(it)
        }

        // The same cart view instance is reattached on every prepare, so badge updates made
        // through mCartBadge appear in the toolbar.
        itemCart?.actionView = mCartMenuView

        return true
    }

    protected fun hideSearchItem(menu: Menu) {
        menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_search"))?.isVisible = false
    }

    protected fun hideCartItem(menu: Menu) {
        menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_cart"))?.isVisible = false
    }

    private fun buildLogsRecordMenuItem(item: MenuItem) {
        // The click toggles on the application's RECORD_LOGS flag, and the title is changed to
        // describe the next action.
        item.isVisible = isDebugItemEnabled("LogsRecordDebugMode")

        item.setOnMenuItemClickListener {
            if (!B2WApplication.RECORD_LOGS) {
                B2WApplication.startLogsThread(applicationContext)
                it.title = "Parar de registrar logs"
            } else {
                it.title = "Iniciar registro de logs"
                B2WApplication.stopLogsThread(applicationContext)
            }

            true
        }
    }

    private fun buildShowCookiesMenuItem(item: MenuItem) {
        // Visible only in debug context mode and only when the concrete class is named
        // WebViewActivity.
        item.isVisible = isDebugItemEnabled("ContextDebugMode") && javaClass.simpleName == "WebViewActivity"
    }

    private fun buildContextMenuItem(item: MenuItem) {
        item.isVisible = isDebugItemEnabled("ContextDebugMode")

        item.setOnMenuItemClickListener {
            showAlert(buildContextVariablesString())
            true
        }
    }

    private fun buildNetworkingLogMenuItem(item: MenuItem) {
        item.isVisible = B2WApplication.isNetworkingLogsEnabled()

        item.setOnMenuItemClickListener {
            startActivity(intentProvider.getNetworkLogActivity())
            true
        }
    }

    private fun buildContextVariablesString(): String {
        // Each default context entry, followed by user segments and the cart's gclid and utm
        // values, is formatted with the build_hashmap string template and joined. The toString
        // calls turn null values into the text "null".
        val contextMap = B2WContextUtils.getDefaultContextMap()
        val builder = StringBuilder()

        for ((key, value) in contextMap) {
            builder.append(mIdentifierUtils.getStringByIdentifier("build_hashmap", key, value))
        }

        return builder
            .append(mIdentifierUtils.getStringByIdentifier("build_hashmap", "UserSegments", accountSessionManager.userSegments))
            .append(mIdentifierUtils.getStringByIdentifier("build_hashmap", "gclid", newCartManager.gclid.toString()))
            .append(mIdentifierUtils.getStringByIdentifier("build_hashmap", "utm_content", newCartManager.utmContent.toString()))
            .append(mIdentifierUtils.getStringByIdentifier("build_hashmap", "utm_campaign", newCartManager.utmCampaign.toString()))
            .append(mIdentifierUtils.getStringByIdentifier("build_hashmap", "utm_medium", newCartManager.utmMedium.toString()))
            .append(mIdentifierUtils.getStringByIdentifier("build_hashmap", "utm_source", newCartManager.utmSource.toString()))
            .toString()
    }

    private fun isDebugItemEnabled(item: String): Boolean {
        return coreSharedPreferences.getBoolean(item)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // With OVERRIDE_BACK_TO_HOME the framework's default home handling is used instead
                // of the up navigation below.
                if (intent.hasExtra("OVERRIDE_BACK_TO_HOME")) {
                    return super.onOptionsItemSelected(item)
                }
                var upIntent: Intent? = supportParentActivityIntent
                if (upIntent == null) {
                    // No parent activity declared: fall back to the app's launch activity
                    upIntent = packageManager.getLaunchIntentForPackage(packageName)!!
                    // NEW_TASK is set on the launch intent, which is then started in place of
                    // navigating up.
                    upIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(upIntent)
                } else {
                    // CLEAR_TOP with SINGLE_TOP brings back the declared parent instance instead
                    // of creating a new one on top.
                    upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                    NavUtils.navigateUpTo(this, upIntent)
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        setupNavigationIconColor()
        invalidateOptionsMenu()
        // A new layout listener replaces the earlier one on each resume. It removes itself once it
        // has found and tinted the overflow button.
        createOverflowIcon(this)
        refreshCartBadge()
        fetchAndRefreshInboxCount()

        // The new drawer is refreshed and its messages badge updated; the legacy drawer only
        // re-checks the item for this screen.
        if (droidCoreConfigHelper.shouldShowNewDrawerMenu()) {
            newDrawerNavigationMenu?.setupDrawerView()

            navigationView?.let { navView ->
                newDrawerNavigationMenu?.updateMessagesBadgeMenuItem(navView)
            }
        } else {
            setupMenuOnStart()
        }
    }

    private fun setupAddressSubscription() {
        // Returns while a job is active, so onStart calls do not stack collectors.
        // repeatOnLifecycle collects only while STARTED and restarts after each stop, and null
        // addresses are skipped.
        if (addressSubscriptionJob?.isActive == true) return
        addressSubscriptionJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sessionManager.currentAddress
                    .collect { address ->
                        address?.let { onGeolocationBarAddressChange(it) }
                    }
            }
        }
    }

    private fun setupNavigationIconColor() {
        // Re-tints the navigation icon white on each resume, since the icon may have been replaced
        // by a badge drawable since the last resume.
        if (toolbar != null && toolbar!!.navigationIcon != null) {
            val color = mIdentifierUtils.getColorByIdentifier("white")
            toolbar!!.navigationIcon!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onPause() {
        super.onPause()
        // The action mode is finished on pause and its reference cleared, so it does not survive
        // into the next resume.
        mActionMode?.let {
            it.finish()
            mActionMode = null
        }

        mSearchView?.setDismissUponRestart(true)
        subscription?.unsubscribe()
    }

    fun refreshCartBadge() {
        // The count text comes from the cart manager's itemCount, and the badge is hidden when the
        // cart has no items.
        if (newCartManager.hasItems()) {
            mCartBadge!!.visibility = View.VISIBLE
            mCartBadge!!.text = newCartManager.itemCount.toString()
        } else {
            mCartBadge!!.visibility = View.GONE
        }
    }

    @Deprecated("Use refreshCartBadge() instead.")
    fun setCartBadge(count: Int) {
        // Shows the given count when it is positive and hides the badge for zero or negative
        // counts.
        if (count > 0) {
            mCartBadge!!.text = count.toString()
            mCartBadge!!.visibility = View.VISIBLE
        } else {
            mCartBadge!!.visibility = View.GONE
        }
    }

    protected open fun setupSearchView(menu: Menu) {
        val searchItem = menu.findItem(mIdentifierUtils.getItemIdByIdentifier("action_search"))

        searchItem?.let {
            it.isVisible = shouldShowSearchViewAsMenuItem()
        }

        // The cast is non-nullable, so the menu must provide action_search with an
        // AutoCompleteSearchView action view. The dismiss-on-restart handling in onStart, onStop
        // and onPause works on this view.
        mSearchView = MenuItemCompat.getActionView(searchItem) as AutoCompleteSearchView
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        mSearchView!!.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        mSearchView!!.setIconifiedByDefault(true)
        mSearchView!!.isFocusable = false
        mSearchView!!.setMenuItem(searchItem)
        val searchFrame = mSearchView!!.findViewById<LinearLayout>(R.id.search_edit_frame)
        if (searchFrame != null) {
            val params = searchFrame.layoutParams as LinearLayout.LayoutParams
            // A negative left margin of SEARCH_EDIT_FRAME_LEFT_MARGIN (-16) pulls the edit frame
            // left; margins only change when the frame is found.
            params.setMargins(SEARCH_EDIT_FRAME_LEFT_MARGIN, 0, 0, 0)
        }
    }

    /**
     * When using the new search autocomplete the search feature is handled by the autocomplete
     * activity and there is no need to show the search View widget by default.
     */
    protected open fun shouldShowSearchViewAsMenuItem(): Boolean {
        return !droidCoreConfigHelper.shouldUseNewLayoutSearchAutocomplete()
    }

    private fun showMessage(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun createOverflowIcon(activity: Activity) {
        // The overflow button is found through AppCompat's content description, because it has no
        // id of its own.
        val description = activity.getString(R.string.abc_action_menu_overflow_description)

        val decorView = activity.window.decorView as ViewGroup

        overflowLayoutListener?.let { removeOnGlobalLayoutListener(decorView, it) }

        // Tints the overflow button once it has been laid out
        decorView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val outViews = ArrayList<View>()
                    decorView.findViewsWithText(outViews, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
                    // Without a match the listener stays registered and tries again on the next
                    // layout pass.
                    if (outViews.isEmpty()) return

                    // The first matching view is used, and the safe cast leaves mOverflowIcon null
                    // when that view is not an ImageView.
                    mOverflowIcon = outViews[0] as? ImageView
                    mOverflowIcon?.setColorFilter(
                        mIdentifierUtils.getColorByIdentifier("white"),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    // Removing itself after the first match stops the search from running on every
                    // later layout pass.
                    removeOnGlobalLayoutListener(decorView, this)
                }
            }.also { overflowLayoutListener = it }
        )
    }

    private fun startCartActivity() {
        startActivity(intentProvider.getCartActivityIntent())
    }

    open fun initToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            // The navigation icon is replaced by a BadgeDrawerDrawable before the up-arrow setting
            // below is applied.
            toolbar!!.navigationIcon = BadgeDrawerDrawable(this)

            if (supportActionBar != null) {
                // Screens that show the hamburger menu do not get the up arrow.
                supportActionBar!!.setDisplayHomeAsUpEnabled(!shouldShowHamburgerMenu())
            }
        }
    }

    fun removeToolbarShadow() {
        toolbar!!.elevation = 0f
    }

    fun applyToolbarShadow() {
        toolbar!!.elevation = DimensionUtils.dimenInPixels(this, 4).toFloat()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        val action = event.action
        val isKeyDown = action == KeyEvent.ACTION_DOWN

        return when (keyCode) {
            // Menu key events go straight to onKeyDown or onKeyUp and never reach
            // super.dispatchKeyEvent; every other key takes the normal path.
            KeyEvent.KEYCODE_MENU -> if (isKeyDown) {
                return onKeyDown(keyCode, event)
            } else {
                return onKeyUp(keyCode, event)
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    fun configureHeaderBannerOnOffer(externalOffer: ExternalOffer, intent: Intent) {
        if (intent.extras != null) {
            // pushHeaderImage takes precedence over header_url; with neither extra the offer's
            // header image is left unchanged.
            if (intent.extras!!["pushHeaderImage"] != null) {
                externalOffer.imageTagHeader = java.lang.String.valueOf(intent.extras!!["pushHeaderImage"])
            } else if (intent.extras!!["header_url"] != null) {
                externalOffer.imageTagHeader = java.lang.String.valueOf(intent.extras!!["header_url"])
            }
        }
    }

    protected fun refreshCustomerToken(loginOrigin: LoginOrigin) {
        // Does nothing for a logged-out user; otherwise it re-runs the token login and saves the
        // fresh credentials, or logs out when the response demands it. Errors go to Crashlytics.
        if (!accountSessionManager.isLogged()) {
            return
        }
        customerTokenApiService!!
            .login(loginOrigin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loginResponse: LoginResponse ->
                    if (!loginResponse.hasErrors()) {
                        accountSessionManager.saveUserInformation(
                            loginResponse.login,
                            loginResponse.token,
                            loginResponse.id
                        )
                    } else if (loginResponse.shouldForceLogout()) {
                        accountSessionManager.logout()
                        AnalyticsHelper.getInstance().trackForceUserLogout(loginResponse, loginOrigin)
                    }
                },
                { CrashlyticsUtils.logException(it) }
            )
    }

    private fun initNavigationDrawer() {
        // Every class not named MainActivity gets a back arrow in place of the drawer indicator.
        val shouldShowBackArrow = javaClass.simpleName != MAIN_ACTIVITY_NAME
        val activity = this

        if (drawerLayout != null && navigationView != null) {
            navigationView!!.inflateMenu(R.menu.drawer)
            setInboxCustomMenuTitle()
            setSellWithUsCustomMenuTitle()
            // Text caps are applied after the custom titles are set, so they cover the configured
            // titles too.
            navigationView!!.menu.applyTextCap(REDTextCapWrapper(activity))

            if (navigationView != null) {
                navigationView!!.addHeaderView(mAccountNavDrawerHeaderView!!)
            }

            navigationView!!.setCheckedItem(R.id.home_app)

            // Visibility rules are applied after the menu is inflated and the header added, and
            // before the styling below.
            hideDisabledFeatureItems(navigationView)
            navigationView!!.background = ContextCompat.getDrawable(activity, R.color.white)
            navigationView!!.itemBackground = ContextCompat.getDrawable(
                activity,
                R.drawable.nav_item_background
            )
            navigationView!!.itemTextColor = ContextCompat.getColorStateList(
                activity,
                R.drawable.nav_item_text_color
            )
            navigationView!!.itemIconTintList = ContextCompat.getColorStateList(
                activity,
                R.drawable.nav_item_color
            )

            val colorStateList = getNavigationViewColorStateList()
            // Replaces the nav_item_text_color list set above, so checked items use color_primary
            // and the others use text_color_navdrawer.
            navigationView!!.itemTextColor = colorStateList

            navigationView!!.setNavigationItemSelectedListener { menuItem ->
                closeDrawers()
                if (!B2WApplication.isCurrentMenuItem(menuItem.itemId, activity)) {
                    handleMenuItemSelected(menuItem)
                }
                true
            }

            val toggle = object : ActionBarDrawerToggle(
                this, drawerLayout, toolbar,
                mIdentifierUtils.getStringIdByIdentifier("navigation_drawer_open"),
                mIdentifierUtils.getStringIdByIdentifier("navigation_drawer_close")
            ) {
                // The messages badge is refreshed each time the drawer opens, so it shows the
                // latest stored count.
                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                    updateDrawerInboxMenuItemBadge()
                }
            }

            if (shouldShowBackArrow) {
                // With the indicator off, the toolbar navigation button goes back.
                // setToolbarNavigationIconOnClickListener below replaces that with opening the
                // drawer on hamburger screens.
                toggle.isDrawerIndicatorEnabled = false
                toggle.setToolbarNavigationClickListener { onBackPressed() }
            }

            setToolbarNavigationIconOnClickListener(toggle)

            drawerLayout?.addDrawerListener(toggle)
        }
    }

    private fun setInboxCustomMenuTitle() {
        navigationView?.menu?.findItem(mIdentifierUtils.getItemIdByIdentifier("messages"))?.let {
            // The title comes from the react-native-inbox feature's "title" extra, with
            // "Mensagens" as the default.
            it.title = configProvider
                .getFeatureByKey("react-native-inbox")
                .getExtra("title", "Mensagens")
        }
    }

    private fun setSellWithUsCustomMenuTitle() {
        navigationView?.menu?.findItem(mIdentifierUtils.getItemIdByIdentifier("venda_com_a_gente"))?.let {
            it.title = configProvider.getFeatureByKey("sell_with_us").getExtra("title_sell_with_us", "Venda com a gente")
        }
    }

    private fun fetchAndRefreshInboxCount() {
        // We don't call this for deep link activity
        if (!isNotDeepLinkActivity()) {
            return
        }

        val localInboxEnabled = configProvider.getFeatureByKey("inboxService")
            .getBooleanExtraValue("inboxLocalEnabled", false)

        // A local inbox counts unread items from the provider and saves the count directly.
        // Otherwise, with the inbox feature enabled, the API result is saved by the service before
        // the badges refresh.
        if (localInboxEnabled) {
            val count = InboxProvider.transaction().getUnreadCount()

            mNotificationMessageApiService?.saveNotificationCountOnSharedPrefs(count)
            refreshInboxCountBadges()
        } else {
            val enableInbox = B2WApplication.getFeatureByService("react-native-inbox").isEnabled()

            if (enableInbox) {
                mNotificationMessageApiService?.notificationsCount
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ refreshInboxCountBadges() }, { it.printStackTrace() })
            }
        }
    }

    private fun refreshInboxCountBadges() {
        val sharedPrefsCount = B2WApplication.getInboxUnreadMessagesCount()

        val countIntegerValue = try {
            // Non-digits are removed before parsing, so "12+" becomes 12. A null value or text
            // with no digits falls into the catch and becomes 0.
            Integer.parseInt(sharedPrefsCount!!.replace("[^0-9]".toRegex(), ""))
        } catch (_: Throwable) {
            0
        }

        // Only the legacy drawer uses these badges; the new drawer updates its own messages badge
        // in onResume.
        if (!droidCoreConfigHelper.shouldShowNewDrawerMenu()) {
            updateToolbarButtonInboxBadge(sharedPrefsCount!!, countIntegerValue)
            updateDrawerInboxMenuItemBadge()
        }
    }

    private fun updateToolbarButtonInboxBadge(count: String, countIntegerValue: Int) {
        // The toolbar badge is set only on hamburger screens with a positive count, a logged-in
        // user and a toolbar. Otherwise the existing icon is left as it is.
        if (shouldShowHamburgerMenu() && countIntegerValue > 0 && accountSessionManager.isLogged() && toolbar != null) {
            val drawable = BadgeDrawerDrawable(this).apply {
                setText(count)
            }
            toolbar!!.navigationIcon = drawable
        }
    }

    private fun updateDrawerInboxMenuItemBadge() {
        val count = B2WApplication.getInboxUnreadMessagesCount()
        val menu = navigationView?.menu
        val itemId = mIdentifierUtils.getItemIdByIdentifier("messages")

        menu?.findItem(itemId)?.let { menuItem ->
            var actionView = menuItem.actionView

            // The stored string is compared with "0" and shown as-is, so a value like "12+"
            // appears unparsed in the drawer.
            if (count != "0" && accountSessionManager.isLogged()) {
                // The badge layout is inflated only once per menu item and reused on later calls.
                if (actionView == null) {
                    val layout = mIdentifierUtils.getLayoutByIdentifier("menu_item_badge_layout")
                    actionView = View.inflate(this, layout, null)
                    menuItem.actionView = actionView
                }

                val badgeCountId = mIdentifierUtils.getItemIdByIdentifier("badge_count")
                (actionView!!.findViewById<View>(badgeCountId) as TextView).text = count
                actionView.visibility = View.VISIBLE
            } else if (actionView != null) {
                actionView.visibility = View.GONE
            }
        }
    }

    private fun hideDisabledFeatureItems(navigationView: NavigationView?) {
        if (navigationView == null) return

        navigationView.menu.findItem(mIdentifierUtils.getItemIdByIdentifier("acom_company"))?.apply {
            // Each item is shown or hidden by its own feature flag; items missing from the menu
            // are skipped.
            isVisible = configProvider.getFeatureByKey("acom_company").isFeatureEnabled
        }

        navigationView.menu.findItem(mIdentifierUtils.getItemIdByIdentifier("ame_download"))?.apply {
            isVisible = configProvider.getFeatureByKey("ame_download_menu").isFeatureEnabled
        }

        navigationView.menu.findItem(mIdentifierUtils.getItemIdByIdentifier("coupon"))?.apply {
            isVisible = configProvider.getFeatureByKey("coupon_menu").isFeatureEnabled
        }

        navigationView.menu.findItem(mIdentifierUtils.getItemIdByIdentifier("messages"))?.apply {
            isVisible = configProvider.getFeatureByKey("react-native-inbox").isFeatureEnabled
        }

        navigationView.menu.findItem(
            mIdentifierUtils.getItemIdByIdentifier("loyalty")
        )?.apply {
            // The loyalty item takes its title from the feature's drawer_title extra before its
            // visibility is decided.
            title = configProvider.getFeatureByKey("loyalty").getExtra("drawer_title", "")
            handleLoyaltyMenuItemVisibility(this)
        }

        navigationView.menu.findItem(mIdentifierUtils.getItemIdByIdentifier("venda_com_a_gente"))?.apply {
            isVisible = configProvider.getFeatureByKey("sell_with_us").isFeatureEnabled
        }

        navigationView.menu.findItem(mIdentifierUtils.getItemIdByIdentifier("store_mode"))?.apply {
            isVisible = configProvider.getFeatureByKey("store-mode").isFeatureEnabled
        }

        navigationView.menu.findItem(mIdentifierUtils.getItemIdByIdentifier("lasa"))?.apply {
            isVisible = configProvider.getFeatureByKey("react-native-lasa").isFeatureEnabled
        }

        navigationView.menu.findItem(mIdentifierUtils.getItemIdByIdentifier("compre_por_telefone"))?.apply {
            isVisible = droidCoreConfigHelper.shouldShowBuyByPhoneOptionMenu()
        }
    }

    private fun handleLoyaltyMenuItemVisibility(item: MenuItem) {
        val customerSegments = accountSessionManager.userSegments
        val loyaltyFeature = configProvider.getFeatureByKey("loyalty")

        // Shown only when the loyalty feature is enabled and the user's segments contain the
        // configured showIfSegmentationContains value.
        item.isVisible = loyaltyFeature.isFeatureEnabled &&
            customerSegments.contains(
                loyaltyFeature.getExtra("showIfSegmentationContains", "")
            )
    }

    private fun getNavigationViewColorStateList(): ColorStateList {
        // The state sets are matched in order, so a checked item gets color_primary and any
        // unchecked item gets text_color_navdrawer.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            mIdentifierUtils.getColorByIdentifier("color_primary"),
            mIdentifierUtils.getColorByIdentifier("text_color_navdrawer")
        )

        return ColorStateList(states, colors)
    }

    private fun setupMenuOnStart() {
        val menuItemId = B2WApplication.getMenuIdByActivityName(javaClass.simpleName)
        var menuItem: MenuItem? = null

        navigationView?.let {
            // The item mapped to this activity's class name wins over the menuItemId intent extra;
            // with neither, nothing is checked.
            menuItem = when {
                menuItemId != null -> it.menu.findItem(menuItemId)
                intent.hasExtra("menuItemId") -> it.menu.findItem(
                    intent.getIntExtra("menuItemId", 0)
                )
                else -> null
            }
        }

        menuItem?.let { it.isChecked = true }
    }

    private fun setToolbarNavigationIconOnClickListener(toggle: ActionBarDrawerToggle) {
        if (shouldShowHamburgerMenu()) {
            // Only on hamburger screens does the navigation button open the drawer from the start
            // edge, recording the click first.
            toggle.setToolbarNavigationClickListener {
                drawerLayout?.let {
                    HeaderAnalyticsHelper.trackHamburgerMenuClick()
                    it.openDrawer(Gravity.START)
                }
            }
        }
    }

    private fun shouldShowHamburgerMenu(): Boolean {
        // Hamburger screens are those mapped to a menu item by class name or opened with a
        // menuItemId extra.
        return B2WApplication.getMenuIdByActivityName(this.javaClass.simpleName) != null ||
            intent.hasExtra("menuItemId")
    }

    private fun handleMenuItemSelected(menuItem: MenuItem) {
        try {
            when (menuItem.itemId) {
                // Orders, coupons and messages require a login first and are skipped when the
                // current class is already the target screen. Every other item goes to the
                // application's handler, and any exception is only printed.
                mIdentifierUtils.getItemIdByIdentifier("orders") -> {
                    if (javaClass.simpleName != "MyOrdersActivity") {
                        requestLoginAndOpenMyOrders()
                    }
                }
                mIdentifierUtils.getItemIdByIdentifier("coupon") -> {
                    if (javaClass.simpleName != "MyVouchersActivity") {
                        requestLoginAndOpenMyCoupons()
                    }
                }
                mIdentifierUtils.getItemIdByIdentifier("messages") -> {
                    if (javaClass.simpleName != "InboxActivity") {
                        requestLoginAndOpenMessages()
                    }
                }
                else -> B2WApplication.getInstance().handleMenuItemSelected(menuItem, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun requestLoginAndOpenMyAccount() {
        // Starts the target activity for each value the login flow emits, unlike openLoginDialog,
        // which reacts only to successes through collectSuccess. The same applies to the three
        // functions below.
        lifecycleScope.launch {
            accountSessionManager
                .requestLogin(
                    this@BaseActionBarActivity,
                    LoginOrigin.MY_ORDERS_NAV_DRAWER.value
                )
                .collect {
                    startActivity(intentProvider.getMyAccountActivityIntent())
                }
        }
    }

    private fun requestLoginAndOpenMyOrders() {
        lifecycleScope.launch {
            accountSessionManager
                .requestLogin(
                    this@BaseActionBarActivity,
                    LoginOrigin.MY_ORDERS_NAV_DRAWER.value
                )
                .collect {
                    startActivity(intentProvider.getMyOrdersActivityIntent())
                }
        }
    }

    private fun requestLoginAndOpenMessages() {
        lifecycleScope.launch {
            accountSessionManager
                .requestLogin(
                    this@BaseActionBarActivity,
                    LoginOrigin.MY_ORDERS_NAV_DRAWER.value
                )
                .collect {
                    startActivity(intentProvider.getInboxActivityIntent())
                }
        }
    }

    private fun requestLoginAndOpenMyCoupons() {
        lifecycleScope.launch {
            accountSessionManager
                .requestLogin(
                    this@BaseActionBarActivity,
                    LoginOrigin.MY_ORDERS_NAV_DRAWER.value
                )
                .collect {
                    startActivity(intentProvider.getMyCouponsActivityIntent())
                }
        }
    }

    /**
     * Starts a fragment using the supportFragmentmanager. Call this method within slug activities or
     * whichever activity you want to start your fragment.
     *
     * @param fragment Fragment to be created inside the layout of the activity.
     * @param tag String tag of the fragment
     */
    protected fun startFragment(fragment: Fragment, tag: String? = null) {
        // If activity is finishing, transaction won't be performed, thus no fragment shall be started.
        if (!isFinishing) {
            // The container is made visible in case the layout starts with it hidden.
            if (frameLayout != null) {
                frameLayout!!.visibility = View.VISIBLE
            }
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commitAllowingStateLoss()
            closeDrawers()
        }
    }

    override fun closeDrawers() {
        // Does nothing when the layout has no drawer layout.
        if (drawerLayout != null) {
            drawerLayout!!.closeDrawers()
        }
    }

    protected fun registerDeviceToken() {
        val pushSpreadingFeature = configProvider.getFeatureByKey("push_spreading")

        val disableFirebaseTokenUpdate = pushSpreadingFeature.getBooleanExtraValue(
            "disableFirebaseTokenUpdate",
            false
        )

        // Registration runs only when disableFirebaseTokenUpdate is true. The stored token is
        // force-unwrapped, so it must exist at that point.
        if (disableFirebaseTokenUpdate) {
            val token = B2WApplication.getfirebaseMessagingToken()
            registerDeviceTokenOnPusher()
            registerDeviceTokenOnFacebook(token!!)
        }
    }

    private fun registerDeviceTokenOnFacebook(token: String) {
        // A shared-preference flag limits the Facebook SDK registration to one call until the flag
        // is cleared.
        val isTokenRegisteredInFacebook =
            coreSharedPreferences.getBoolean("DEVICE_TOKEN_REGISTERED_TO_FACEBOOK")

        if (!isTokenRegisteredInFacebook) {
            AppEventsLogger.setPushNotificationsRegistrationId(token)
            coreSharedPreferences.saveBoolean("DEVICE_TOKEN_REGISTERED_TO_FACEBOOK", true)
        }
    }

    private fun registerDeviceTokenOnPusher() {
        val pusherApiService = PusherApiService()
        val optIns: List<PusherRegisterRequest.OptIn> = NotificationPreferences.getPusherOptIns()

        // Sends the current opt-ins to the pusher service; the result is only logged under
        // PUSHER_TAG.
        pusherApiService.registerDevice(optIns).subscribe({
            Log.d(PUSHER_TAG, "Register success")
        }) {
            it.printStackTrace()
            Log.d(PUSHER_TAG, "Register error")
        }
    }

    open fun onPushOpened(intent: Intent) {
        // Any exception from push tracking is printed, so a tracking failure cannot interrupt push
        // handling in verifyIfCameFromPush.
        try {
            StreamsCollectorAnalytics
                .instance
                .trackPushNotificationFromIntent(StreamsCollectorAnalytics.PushStatus.PUSH_OPENED, intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the address collector for every non-null address while the activity is started;
     * the default does nothing.
     */
    open fun onGeolocationBarAddressChange(address: AddressStorage?) {
        // No-op
    }

    fun openPrivacyPolicy() {
        // The URL comes from the customer_support_service feature's url_privacy_policy extra and
        // is opened as a deep link. openSecurityGuide does the same with url_security_guide.
        val uri = Uri.parse(
            configProvider.getFeatureByKey("customer_support_service")
                .getExtra("url_privacy_policy", "")
        )

        this.openDeeplink(uri)
    }

    fun openSecurityGuide() {
        val uri = Uri.parse(
            configProvider.getFeatureByKey("customer_support_service")
                .getExtra("url_security_guide", "")
        )

        this.openDeeplink(uri)
    }

    /**
     * Subclasses return false to skip the address collector in onStart.
     */
    protected open fun shouldSubscribeToAddressChange(): Boolean = true

    companion object {
        const val PUSHER_TAG = "PUSHER"
        const val MAIN_ACTIVITY_NAME = "MainActivity"

        /**
         * setReferrer ignores any referrer that contains this text.
         */
        private const val BLACK_LIST_REFERRER = "android-app"
        protected const val REQUEST_CODE = "request_code"
        const val HOME_DID_LOAD = "homeDidLoad"
        /**
         * A negative value, so the search edit frame shifts left of its default position.
         */
        const val SEARCH_EDIT_FRAME_LEFT_MARGIN = -16

        /**
         * Used to detach the overflow-tinting listener, both from inside the listener and before a
         * new one is registered.
         */
        fun removeOnGlobalLayoutListener(
            v: View,
            listener: ViewTreeObserver.OnGlobalLayoutListener
        ) {
            v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
