/*
 * Shows the orders area only after a login request succeeds. It then picks one fragment for a
 * single shared container, based on the launching intent's extras and deep-link URI and on boolean
 * extras of the "my_orders" feature. The orderId, deliveryId and barTitle properties re-read the
 * current intent on every access, so changing the intent changes what they return. Back presses
 * first pop fragments pushed by search or payment detail, then turn a push-notification launch
 * into the plain orders list, then leave. The companion builds launch intents and falls back to a
 * web tracking page when the my-account feature is off.
 */
package com.b2w.myorders.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.BadgeDrawerDrawable
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.activity.WebViewActivity
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.drawer.DrawerMenuItem
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.push.notification.OrderTrackingNotification
import com.b2w.dto.model.my_orders.Alert
import com.b2w.dto.model.my_orders.Delivery
import com.b2w.myorders.R
import com.b2w.myorders.config.ITDCConfig
import com.b2w.myorders.custom_view.MyOrdersSearchView
import com.b2w.myorders.fragments.CancelFragment
import com.b2w.myorders.fragments.CarrierTrackingFragment
import com.b2w.myorders.fragments.DeliveryTrackingFragment
import com.b2w.myorders.fragments.MyOrdersFragment
import com.b2w.myorders.fragments.OrderDetailFragment
import com.b2w.myorders.fragments.OrderPaymentDetailFragment
import com.b2w.myorders.fragments.ReturnOrExchangeFragment
import com.b2w.myorders.intent.MyOrdersIntent
import com.b2w.utils.Success
import java.util.regex.Pattern
import org.koin.android.ext.android.inject

/**
 * Implements the three listener interfaces so hosted fragments can flag a list refresh, set the
 * toolbar title and open payment details.
 */
class MyOrdersActivity : BaseActionBarActivity(), UpdateOrdersListListener, SetToolbarTitleListener,
    OnPaymentDetailClickListener {

    private var mOrdersSearchView: MyOrdersSearchView? = null
    /**
     * Collapsed whenever a fragment sets the toolbar title; while null there is nothing to
     * collapse.
     */
    private var mOrdersSearchMenuItem: MenuItem? = null
    /**
     * Set by fragments through setShouldUpdate; when true, leaving through back returns RESULT_OK
     * so the caller can refresh its list.
     */
    private var mShouldUpdateOrdersList = false
    /**
     * Read once per instance; isEnabled plus the showOrdersNative, showTrackingNative,
     * showOrderDetailNative and showCarrierTrackingNative extras decide which native screens may
     * open.
     */
    private val mFeature = B2WApplication.getFeatureByService("my_orders")
    /**
     * Injected lazily; only its enabled flag is read, as the last routing fallback in loadScreen.
     */
    private val tdcConfig: ITDCConfig by inject()

    override fun getSelfNavDrawerItemId(): Int {
        return DrawerMenuItem.MY_ORDERS.id
    }

    override fun getActivityLayout(): Int? = R.layout.activity_with_actionbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OrderTrackingNotification.clearNotificationInfo(intent)

        // The screen is built only after the login flow emits Success; an Error emission closes
        // the activity, and any other emission does nothing.
        lifecycleScope.launchWhenCreated {
            accountSessionManager.requestLogin(this@MyOrdersActivity, LoginOrigin.MY_ORDERS_DEEP_LINK.value)
                .collect { result ->
                    if (result is Success<*>) {
                        (result.data as Bundle).run {
                            loadScreen()
                        }
                    }
                    if (result is com.b2w.utils.Error) {
                        finish()
                    }
                }
        }
    }

    /**
     * Picks at most one screen, and the first match wins: orders list, carrier tracking, delivery
     * tracking, order detail, then return/exchange or cancel. For example, a URI ending in
     * tracking with showTrackingNative on loads delivery tracking, because the list check fails
     * without showOrders, //orders or a search shape. If nothing matches, the container stays
     * empty.
     */
    fun loadScreen() {
        if (shouldLoadOrdersFragment()) {
            loadMyOrdersFragment()
        } else if (shouldLoadCarrierTrackingFragment()) {
            loadCarrierTrackingFragment()
        } else if (shouldLoadDeliveryTrackingFragment()) {
            loadDeliveryTrackingFragment()
        } else if (shouldLoadOrderDetailFragment()) {
            loadOrderDetailFragment()
        } else if (shouldLoadTDCFragment()) {
            loadTDCFragment()
        }
    }

    /**
     * Runs only when a toolbar exists; the title comes from barTitle, so it reflects the intent as
     * it is at that moment.
     */
    override fun initToolbar() {
        toolbar?.also {
            setSupportActionBar(it)
            setupNavigationIconAndClick()
            supportActionBar?.title = barTitle
            removeToolbarElevationIfNeed()
        }
    }

    /**
     * The drawer icon appears only on the orders home with nothing on the back stack; pushed
     * search or payment screens get a back arrow instead.
     */
    private fun shouldShowNavDrawer(): Boolean {
        return isMyOrdersHome() && supportFragmentManager.backStackEntryCount == 0
    }

    private fun removeToolbarElevationIfNeed() {
        if (shouldLoadOrderDetailFragment()) {
            supportActionBar?.elevation = 0f
        }
    }

    private fun shouldLoadOrdersFragment(): Boolean {
        return isNativeOrdersEnabled() && isMyOrdersScreen()
    }

    private fun isNativeOrdersEnabled(): Boolean {
        return mFeature.isEnabled && mFeature.getBooleanExtra("showOrdersNative", false)
    }

    private fun isMyOrdersScreen(): Boolean {
        if (intent?.getBooleanExtra("showOrders", false) != true) {
            if (intent?.data?.schemeSpecificPart != "//orders"
                && !isMyOrdersSearch()
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Same as isMyOrdersScreen without the search case, so a search deep link opens the list but
     * never shows the drawer icon.
     */
    private fun isMyOrdersHome(): Boolean {
        if (intent?.getBooleanExtra("showOrders", false) != true) {
            if (intent?.data?.schemeSpecificPart != "//orders"
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Two search shapes: the last segment is search with native orders on, or the last segment
     * equals orderId with no deliveryId. The second holds for a path like .../01-1234567 with no
     * orderId extra. With no URI and no orderId, both sides are empty strings, so it also holds.
     */
    private fun isMyOrdersSearch(): Boolean {
        val path = intent?.data?.lastPathSegment ?: ""
        val isOrdersSearch =
            isNativeOrdersEnabled() && path == "search"
        val isOrdersWithSearch = path == orderId && deliveryId.isEmpty()
        return isOrdersSearch || isOrdersWithSearch
    }

    private fun loadMyOrdersFragment() {
        // The term query parameter wins; otherwise orderId seeds the list, and it may be empty.
        // Added without a back stack entry, so it acts as the base screen.
        val search = intent?.data?.getQueryParameter("term")
        val myOrdersFragment = MyOrdersFragment.newInstance(search ?: orderId)
        supportFragmentManager
            .beginTransaction()
            .add(
                fragmentContainerId,
                myOrdersFragment,
                "MY_ORDERS_FRAGMENT"
            )
            .commit()
    }

    private fun shouldLoadDeliveryTrackingFragment(): Boolean {
        return isNativeDeliveryTrackingEnabled() && isDeliveryTrackingScreen()
    }

    private fun isNativeDeliveryTrackingEnabled(): Boolean {
        return mFeature.isEnabled
                && mFeature.getBooleanExtra("showTrackingNative", false)
    }

    private fun isDeliveryTrackingScreen(): Boolean {
        return intent?.data?.lastPathSegment == "tracking"
    }

    private fun loadDeliveryTrackingFragment() {
        val deliveryTrackingFragment = deliveryTrackingFragment

        supportFragmentManager
            .beginTransaction()
            .add(fragmentContainerId, deliveryTrackingFragment, "TRACKING_FRAGMENT")
            .commit()
    }

    /**
     * Unlike orderId, this takes the first path segment as the order id and reads deliveryId only
     * from the URI query, ignoring extras. For example, .../01-1234567/tracking?deliveryId=9 gives
     * 01-1234567 and 9. It is reached only after the last segment equals tracking, so the segment
     * list is not empty.
     */
    private val deliveryTrackingFragment: DeliveryTrackingFragment
        get() {
            val uri = intent.data

            val deliveryId = uri?.getQueryParameter("deliveryId") ?: ""
            val orderId = uri?.pathSegments?.first() ?: ""

            return DeliveryTrackingFragment.newInstance(orderId, deliveryId)
        }

    /**
     * Needs a non-empty deliveryId from an extra or the query. An order id without it falls into
     * the search case of isMyOrdersSearch instead.
     */
    private fun shouldLoadOrderDetailFragment(): Boolean {
        val deliveryId = deliveryId
        return isNativeOrderDetailEnabled() && isOrderDetailScreen() && deliveryId.isNotEmpty()
    }

    /**
     * Gated only by the config flag, not by the URI, so loadTDCFragment may still load nothing.
     */
    private fun shouldLoadTDCFragment(): Boolean {
        return tdcConfig.enabled
    }

    private fun loadTDCFragment() {
        if (shouldLoadReturnOrExchangeFragment()) {
            loadReturnOrExchangeFragment()
        } else if (shouldLoadCancelFragment()) {
            loadCancelFragment()
        }
    }

    /**
     * Either segment may appear anywhere in the path, not only last. It is checked before cancel,
     * so a path holding both opens return/exchange.
     */
    private fun shouldLoadReturnOrExchangeFragment(): Boolean {
        if (intent?.data?.pathSegments?.contains("exchange") == true) {
            return true
        }
        return intent?.data?.pathSegments?.contains("exchange-notification") == true
    }

    private fun shouldLoadCancelFragment(): Boolean {
        return intent?.data?.pathSegments?.contains("cancel") == true
    }

    private fun isNativeOrderDetailEnabled(): Boolean {
        return mFeature.isEnabled
                && mFeature.getBooleanExtra("showOrderDetailNative", false)
    }

    /**
     * Searches rather than fully matches, so any last segment containing the pattern counts:
     * 01-1234567 matches, 01-123456 does not. An absent segment becomes an empty string and never
     * matches.
     */
    private fun isOrderDetailScreen(): Boolean {
        val path = intent?.data?.lastPathSegment ?: ""
        // Order ids are two digits, a dash and at least seven more digits
        val isMatching = Regex("[0-9]{2}\\-[0-9]{7,}").containsMatchIn(Pattern.quote(path))

        return isMatching
    }

    private fun loadOrderDetailFragment() {
        val orderDetailFragment = orderDetailFragment

        supportFragmentManager
            .beginTransaction()
            .add(fragmentContainerId, orderDetailFragment, "ORDER_DETAIL_FRAGMENT")
            .commit()
    }

    /**
     * Uses replace on R.id.container, the same id fragmentContainerId returns, with no back stack
     * entry. The type is the last segment, for example exchange or exchange-notification.
     */
    private fun loadReturnOrExchangeFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            ReturnOrExchangeFragment.newInstance(
                orderId = orderId,
                deliveredDate = getArgumentFromIntent("deliveredDate"),
                type = intent?.data?.lastPathSegment ?: "",
                action = getArgumentFromIntent("actionId"),
                orderLineId = getArgumentFromIntent("orderlineId"),
                deliveryId = deliveryId
            )
        ).commit()
    }

    /**
     * Takes the same arguments as the return/exchange screen. The type is the last segment, which
     * need not be cancel, since the check looks at every segment.
     */
    private fun loadCancelFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            CancelFragment.newInstance(
                orderId = orderId,
                deliveredDate = getArgumentFromIntent("deliveredDate"),
                type = intent?.data?.lastPathSegment ?: "",
                action = getArgumentFromIntent("actionId"),
                orderLineId = getArgumentFromIntent("orderlineId"),
                deliveryId = deliveryId
            )
        ).commit()
    }

    /**
     * Built fresh on each access from the shared orderId and deliveryId properties.
     */
    private val orderDetailFragment: OrderDetailFragment
        get() = OrderDetailFragment.newInstance(orderId, deliveryId)

    private fun shouldLoadCarrierTrackingFragment(): Boolean {
        return isNativeCarrierTrackingEnabled() && isCarrierTrackingScreen()
    }

    private fun isNativeCarrierTrackingEnabled(): Boolean {
        return mFeature.isEnabled
                && mFeature.getBooleanExtra("showCarrierTrackingNative", false)
    }

    private fun isCarrierTrackingScreen(): Boolean {
        return intent?.data?.lastPathSegment == "carrier-tracking"
    }

    private fun loadCarrierTrackingFragment() {
        val carrierTrackingFragment = CarrierTrackingFragment.newInstance(orderId, deliveryId)

        supportFragmentManager
            .beginTransaction()
            .add(fragmentContainerId, carrierTrackingFragment, "CARRIER_TRACKING_FRAGMENT")
            .commit()
    }

    /**
     * Returns the extra first, then the query parameter, else an empty string; an empty extra
     * falls through. For example, extra deliveryId="" with ?deliveryId=7 gives 7.
     */
    private fun getArgumentFromIntent(key: String): String {
        val argWithNameExtra = intent?.getStringExtra(key)
        val argWithNameFromUri = intent?.data?.getQueryParameter(key)

        return when {
            !argWithNameExtra.isNullOrEmpty() -> argWithNameExtra
            !argWithNameFromUri.isNullOrEmpty() -> argWithNameFromUri
            else -> ""
        }
    }

    /**
     * Priority: a non-empty orderId extra, then a last segment containing the order-id pattern,
     * then the orderId query parameter, else empty. It is recomputed on each read, so once
     * onBackPressed clears the data and the extra, it returns an empty string.
     */
    private val orderId: String
        get() {
            val path = intent?.data?.lastPathSegment ?: ""
            val isMatching = Regex("[0-9]{2}\\-[0-9]{7,}").containsMatchIn(Pattern.quote(path))

            val orderIdFromExtra = intent?.getStringExtra("orderId")
            val orderIdFromUri = intent?.data?.getQueryParameter("orderId")

            val orderId = when {
                !orderIdFromExtra.isNullOrEmpty() -> orderIdFromExtra
                isMatching -> path
                !orderIdFromUri.isNullOrEmpty() -> orderIdFromUri
                else -> ""
            }

            return orderId
        }

    private val deliveryId: String
        get() = getArgumentFromIntent("deliveryId")

    /**
     * Keyed by the last segment, and delivery-tracking and carrier-tracking share a title. Any
     * other value, null included, goes to getOrderDetailOrDefaultTitle.
     */
    private val barTitle: String
        get() = when (intent?.data?.lastPathSegment) {
            "tracking" -> getString(R.string.my_orders_delivery_tracking_o2o_title)
            "delivery-tracking" -> getString(R.string.my_orders_delivery_tracking_title)
            "carrier-tracking" -> getString(R.string.my_orders_delivery_tracking_title)
            "chat-off" -> getString(R.string.my_orders_chat_off_title)
            "exchange" -> getString(R.string.my_orders_exchange_title)
            "cancel" -> getString(R.string.my_orders_cancel_order_title)
            "exchange-notification" -> getString(R.string.my_orders_exchange_notification_title)
            else -> getOrderDetailOrDefaultTitle()
        }

    /**
     * The !! reads cannot fail here, because isOrderDetailScreen matches only a non-empty segment,
     * which needs non-null data and lastPathSegment. With native detail off, the raw segment, such
     * as 01-1234567, becomes the title.
     */
    private fun getOrderDetailOrDefaultTitle(): String {
        return if (isOrderDetailScreen()) {
            if (isNativeOrderDetailEnabled()) {
                getString(R.string.my_orders_order_detail_title)
            } else {
                intent.data!!.lastPathSegment!!
            }
        } else {
            getString(R.string.menu_tracking)
        }
    }

    private val fragmentContainerId: Int
        get() = R.id.container

    /**
     * Order matters: a pushed fragment is popped first, and a push-notification launch is
     * rewritten only when the back stack is empty.
     */
    override fun onBackPressed() {
        when {
            isOnFragmentNavigation() -> {
                supportFragmentManager.popBackStackImmediate()
                setDefaultToolbarTitleIfNeed()
                setupNavigationIconAndClick()
            }
            // barTitle is read before the intent is cleared, so the title still follows the old
            // URI. Clearing the data, the flag and the orderId extra makes orderId and deliveryId
            // empty, so the list loads unfiltered; a second back press then leaves.
            intent.getBooleanExtra("CAME_FROM_PUSH_NOTIFICATION", false) -> {
                supportActionBar?.title = barTitle
                intent.run {
                    data = null
                    removeExtra("CAME_FROM_PUSH_NOTIFICATION")
                    removeExtra("orderId")
                }
                loadMyOrdersFragment()
            }
            else -> {
                activityBackPress()
            }
        }
    }

    private fun isOnFragmentNavigation() = supportFragmentManager.backStackEntryCount > 0

    /**
     * The title resets only when the pop emptied the stack.
     */
    private fun setDefaultToolbarTitleIfNeed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            supportActionBar?.title = barTitle
        }
    }

    /**
     * A pending refresh wins over task-root handling, so the caller gets RESULT_OK. As the only
     * activity in its task, this one opens the main screen instead of just closing.
     */
    private fun activityBackPress() {
        if (mShouldUpdateOrdersList) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (isTaskRoot) {
            startMainActivity()
        } else {
            finish()
        }
    }

    /**
     * On API 26 and above, the new-task and clear-task flags are removed from the provider's
     * intent before starting it. Below that, the intent is started as returned and a slide-out
     * exit animation is applied.
     */
    private fun startMainActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intentProvider.getMainActivityIntent().apply {
                removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(this)
            }
        } else {
            startActivity(intentProvider.getMainActivityIntent())
            overridePendingTransition(0, R.anim.slide_and_fade_out)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads the fragment tagged MY_ORDERS_FRAGMENT only for this request with RESULT_OK.
        if (requestCode == MyOrdersIntent.OPEN_DELIVERY_TRACKING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            reloadNativeMyOrdersFragment()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Looks the list up by tag; search results reuse that tag, so whichever list is current gets
     * reloaded.
     */
    private fun reloadNativeMyOrdersFragment() {
        (supportFragmentManager.findFragmentByTag("MY_ORDERS_FRAGMENT") as MyOrdersFragment).reloadOrders()
    }

    override fun setShouldUpdate(shouldUpdate: Boolean) {
        mShouldUpdateOrdersList = shouldUpdate
    }

    /**
     * A null query is ignored. The list is replaced under the same tag and pushed on the back
     * stack. Running pending transactions makes backStackEntryCount 1 before the nav icon is
     * chosen, which gives a back arrow.
     */
    private fun onSearchSubmit(query: String?) {
        query?.run {
            val myOrdersSearchFragment = MyOrdersFragment.newInstance(this)
            supportFragmentManager
                .beginTransaction().apply {
                    replace(fragmentContainerId, myOrdersSearchFragment, "MY_ORDERS_FRAGMENT")
                    addToBackStack(null)
                    commit()
                }

            supportFragmentManager.executePendingTransactions()

            setupNavigationIconAndClick()
        }
    }

    /**
     * Drawer mode opens the left drawer; otherwise the arrow goes through onBackPressed, so it
     * follows the same pop and push-notification rules.
     */
    private fun setupNavigationIconAndClick() {
        if (shouldShowNavDrawer()) {
            BadgeDrawerDrawable(this).also { drawable1 ->
                toolbar?.navigationIcon = drawable1
            }

            toolbar?.setNavigationOnClickListener { drawerLayout?.openDrawer(Gravity.LEFT) }
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar?.setNavigationOnClickListener { onBackPressed() }
            toolbar?.setNavigationIcon(R.drawable.ic_back)
        }
    }

    override fun setToolbarTitle(title: String?) {
        supportActionBar?.title = title
        mOrdersSearchMenuItem?.collapseActionView()
    }

    /**
     * Added on top of the current screen with a back stack entry and the ORDER_DETAIL_FRAGMENT
     * tag. Back pops it, and setDefaultToolbarTitleIfNeed then restores the title.
     */
    override fun onPaymentDetailClick(delivery: Delivery, alert: Alert?) {
        val orderPaymentDetailFragment = OrderPaymentDetailFragment.newInstance(delivery, alert)

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_and_fade_in,
                R.anim.slide_and_fade_out,
                R.anim.slide_and_fade_in,
                R.anim.slide_and_fade_out
            )
            .add(fragmentContainerId, orderPaymentDetailFragment, "ORDER_DETAIL_FRAGMENT")
            .addToBackStack(null)
            .commit()
        supportActionBar?.title = getString(R.string.my_orders_payment_detail_title)
    }

    companion object {
        /**
         * Read once when the companion is first initialized; it decides whether newIntent(context,
         * orderId) opens this activity or a web page.
         */
        private val myAccountFeature: Feature =
            B2WApplication.getFeatureByService("react-native-my-account")

        /**
         * Wraps a deep-link URI; routing in loadScreen then depends entirely on that URI.
         */
        fun newIntent(context: Context, data: Uri): Intent {
            val intent = newIntent(context)
            intent.data = data
            return intent
        }

        /**
         * With my-account on, sets showOrders so the list route matches, and adds orderId only
         * when it is non-null. Otherwise returns a web tracking page intent whose url comes from
         * the tracking_service feature, defaulting to an empty string.
         */
        fun newIntent(context: Context, orderId: String?): Intent {
            val intent: Intent = if (myAccountFeature.isEnabled) {
                newIntent(context).apply {
                    putExtra("showOrders", true)
                    orderId?.run { putExtra("orderId", this) }
                }
            } else {
                WebViewActivity.newTrackingPageActivity(
                    context,
                    "Meus Pedidos",
                    B2WApplication.getFeatureByService("tracking_service").getExtra("url", "")
                )
            }

            return intent
        }

        private fun newIntent(context: Context) = Intent(context, MyOrdersActivity::class.java)
    }
}
