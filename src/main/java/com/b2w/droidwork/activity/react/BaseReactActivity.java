/*
 * Hosts a React Native screen inside a native activity that has a toolbar and a navigation drawer,
 * and subclasses supply the module name, initial props, layout, container id and bar title through
 * the abstract hooks. onCreate runs in a fixed order: it stores an epar value on the cart manager
 * from the launching intent, sets the layout, and adds the React fragment on first creation. It
 * then marks the intent's exuId message as read and builds the drawer header, the toolbar and the
 * drawer. Between onResume and onPause it listens for React events, so that a NavigationEvent
 * retitles the action bar. A back press goes first to the React event stack and then to the React
 * instance. Drawer items are hidden by feature flags, checked by activity name or intent, and
 * routed either to login-gated screens or to the application.
 */
package com.b2w.droidwork.activity.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.b2w.droidwork.BadgeDrawerDrawable;
import com.b2w.droidwork.CartManager;
import com.b2w.droidwork.CrashlyticsUtils;
import com.b2w.droidwork.activity.DrawerHeaderActivity;
import com.b2w.droidwork.analytics.constants.LoginOrigin;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.auth.SSOManager;
import com.b2w.droidwork.customview.account.manager.MyAccountNavDrawerHeaderView;
import com.b2w.droidwork.fragment.react.ReactFragment;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.react.B2WReactNativeHost;
import com.b2w.droidwork.react.ReactEventManager;
import com.b2w.droidwork.service.ExuAPIService;
import com.b2w.droidwork.util.context.B2WContextUtils;
import com.b2w.utils.IdentifierUtils;
import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.PermissionListener;
import com.google.android.material.navigation.NavigationView;
import com.imagepicker.permissions.OnImagePickerPermissionsCallback;

import org.apache.commons.lang3.StringUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseReactActivity extends ReactActivity implements OnImagePickerPermissionsCallback,
        DrawerHeaderActivity {

    /**
     * This event name is matched in incoming React events to retitle the bar, and it is also sent
     * back to React Native when a back press pops the event stack.
     */
    private static final String NAVIGATION_EVENT = "NavigationEvent";
    /**
     * loadFragment adds the React fragment under this tag, so removeReactFragment can find it
     * again.
     */
    private static final String REACT_FRAGMENT = "REACT_FRAGMENT";

    /**
     * Both fields hold this activity; mContext is set in onCreate, and mActivity is set only once
     * initNavigationDrawer runs.
     */
    protected Context mContext;
    protected Activity mActivity;

    protected MyAccountNavDrawerHeaderView mAccountNavDrawerHeaderView;
    protected NavigationView navigationView;
    protected DrawerLayout drawerLayout;
    protected ExuAPIService mNotificationMessageApiService;
    /**
     * Set by setPermissionListener and kept until it is replaced; onRequestPermissionsResult
     * forwards each result to it.
     */
    protected PermissionListener permissionListener;
    protected SSOManager mSSOManager;
    protected CartManager mCartManager;

    protected Toolbar mToolbar;

    protected IdentifierUtils mIdentifierUtils;
    /**
     * getReactFragment reads the module name and the initial props each time it builds a fragment.
     */
    protected abstract String getModuleName();

    protected abstract Bundle getInitialOptions();

    /**
     * The view id in the activity layout where loadFragment adds the React fragment.
     */
    protected abstract int getFragmentContainerId();

    /**
     * Passed to setContentView, which takes an int, so the value is unboxed there and must not be
     * null.
     */
    protected abstract Integer getActivityLayout();

    protected abstract String getBarTitle();

    /**
     * A new subscription is created on every onResume and released on every onPause.
     */
    protected Subscription notificationRNEventSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this ;
        mIdentifierUtils = IdentifierUtils.getInstance();
        mSSOManager = B2WApplication.getSSOManager();
        mCartManager = CartManager.getInstance();
        setProperEpar(getIntent());
        setContentView(getActivityLayout());
        // A recreated activity keeps the fragment restored by super.onCreate.
        if (savedInstanceState == null) {
            loadFragment();
        }
        // The service must exist before markNotificationAsReadOnExu runs and before the drawer's
        // open callback asks it for the inbox count.
        mNotificationMessageApiService = new ExuAPIService();
        markNotificationAsReadOnExu();
        // The order matters here: the header view must exist before initNavigationDrawer adds it
        // to the drawer, and mToolbar must be set before the drawer toggle is built with it.
        initHeaderView();
        initToolbar();
        initNavigationDrawer();
    }

    /**
     * Sends a mark-as-read request only when the inbox feature is on, the intent carries a
     * non-blank exuId and the customer has a non-blank token. The request runs on the io
     * scheduler, its success is ignored and errors are only logged, so the screen never waits for
     * it.
     */
    private void markNotificationAsReadOnExu() {
        if (getIntent() != null) {
            String exuId = getIntent().getStringExtra("exuId");
            if (B2WApplication.getFeatureByService("react-native-inbox").isEnabled() && StringUtils.isNotBlank(exuId) && StringUtils.isNotBlank(mSSOManager.getCustomerToken())) {
                mNotificationMessageApiService.markNotificationAsRead(exuId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        () -> { },
                        e -> CrashlyticsUtils.logException(e)
                );
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the drawer item for this screen again on every resume, not only during
        // initNavigationDrawer.
        setupMenuOnStart();
        subscribeOnRNEvents();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The lifecycle runs onResume before onPause, so subscribeOnRNEvents has set the field by
        // now. Releasing the subscription stops a paused screen from retitling and keeps repeated
        // resumes from stacking subscribers.
        notificationRNEventSubscription.unsubscribe();
    }

    protected void subscribeOnRNEvents(){
        // Events arrive as pairs of an event name and a React map whose "title" key holds the new
        // title. They are delivered on the main thread because the handler changes the action bar.
        notificationRNEventSubscription = ReactEventManager.Companion.getNotificationPublishSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::changeTitleOnNavigationEvent, e -> CrashlyticsUtils.logException(e));
    }

    /**
     * Only NavigationEvent changes the title; every other event is ignored. This uses the
     * support action bar, which may be null.
     */
    private void changeTitleOnNavigationEvent(Pair<String, ReadableMap> data){
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null && NAVIGATION_EVENT.equals(data.first)) {
            actionBar.setTitle(data.second.getString("title"));
        }
    }

    /**
     * Uses the platform fragment manager rather than the support one, and tags the fragment so
     * removeReactFragment can look it up.
     */
    protected void loadFragment() {
        getFragmentManager().beginTransaction()
                .add(getFragmentContainerId(), getReactFragment(), REACT_FRAGMENT)
                .commit();
    }

    protected void removeReactFragment(){
        // Finds the fragment by the same tag that loadFragment used.
        getFragmentManager().beginTransaction()
                .remove(getFragmentManager().findFragmentByTag(REACT_FRAGMENT))
                .commit();
    }

    /**
     * Builds a new fragment on every call from the subclass hooks, so the options reflect state at
     * the time of the call.
     */
    protected ReactFragment getReactFragment() {
        String moduleName = getModuleName();
        Bundle options = getInitialOptions();
        return ReactFragment.newInstance(mContext, moduleName, options);
    }

    /**
     * Finds the toolbar by its identifier name. When the layout has no toolbar, no support action
     * bar is set, which is why changeTitleOnNavigationEvent checks for a null bar.
     */
    public void initToolbar() {
        mToolbar = (Toolbar) findViewById(mIdentifierUtils.getItemIdByIdentifier("toolbar"));
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            BadgeDrawerDrawable badgeDrawerDrawable = new BadgeDrawerDrawable(mContext);
            mToolbar.setNavigationIcon(badgeDrawerDrawable);
            getSupportActionBar().setTitle(getBarTitle());
            // A screen with no drawer menu entry and no menuItemId extra shows an up arrow instead
            // of the hamburger.
            if (!shouldShowHamburgerMenu()) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            }
        }
    }

    /**
     * Builds a props Bundle with the keys configs, deepLink (only when the intent has one),
     * reactConfigs, context and apiKey (only when a feature is given). For example, if a feature's
     * extras hold a "brand" key, that value replaces the default brand inside configs.
     */
    protected Bundle getBasicBundleProps(Feature feature) {
        Bundle props = new Bundle();
        Bundle configs = new Bundle();
        addDefaultConfigs(configs);
        if(feature != null) {
            // putAll runs after the defaults, so a feature extra with the same key overwrites the
            // default value.
            configs.putAll(feature.getExtrasRNBundle());
        }
        if(!configs.isEmpty()) {
            props.putBundle("configs", configs);
        }
        if(getIntent().hasExtra("deepLink")) {
            props.putBundle("deepLink", getIntent().getBundleExtra("deepLink"));
        }
        props.putBundle("reactConfigs", B2WApplication.getReactConfigs());
        props.putBundle("context", B2WContextUtils.getDefaultContextBundle());

        if(feature != null) {
            props.putString("apiKey", feature.getApiKey());
        }

        return props;
    }

    /**
     * Each matching flag overwrites the cart manager's epar in turn, so the last matching check
     * wins. For example, an intent with both appStartFromPush and qnaNotification ends with the
     * qna_push_epar value. The organic-search referrer check runs first, and any push flag that
     * follows overrides it.
     */
    private void setProperEpar(Intent intent) {
        if (intent != null) {
            if (mCartManager.isOrganicSearchReferrer(intent.getData())) {
                mCartManager.setEpar(mCartManager.getOrganicSearchEparValue(intent));
            }
            if(intent.getBooleanExtra("appStartFromPush", false)){
                Feature feature = B2WApplication.getFeatureByService("external_promotions");
                mCartManager.setEpar(feature.getExtra("push_epar", ""));
            }
            if(intent.getBooleanExtra("orderTrackingFromNotification" , false)){
                Feature feature = B2WApplication.getFeatureByService("hermes_service");
                // For order-tracking pushes, an epar passed in the intent is preferred, and the
                // hermes_service push_epar extra is used when that one is blank.
                String epar = StringUtils.isNotBlank(intent.getStringExtra("epar"))? intent.getStringExtra("epar") : feature.getExtra("push_epar", "") ;
                mCartManager.setEpar(epar);
            }
            if(intent.getBooleanExtra("favoriteProductNotification", false)){
                Feature feature = B2WApplication.getFeatureByService("hermes_service");
                mCartManager.setEpar(feature.getExtra("favorite_push_epar", ""));
            }
            if(intent.getBooleanExtra("qnaNotification", false)){
                Feature feature = B2WApplication.getFeatureByService("hermes_service");
                mCartManager.setEpar(feature.getExtra("qna_push_epar", ""));
            }
        }
    }

    /**
     * Both values are resource strings looked up by identifier name and lowercased.
     */
    private void addDefaultConfigs(Bundle configs) {
        configs.putString("brand_name",
                IdentifierUtils.getInstance().getStringValueByIdentifier("app_name").toLowerCase());
        configs.putString("brand",
                IdentifierUtils.getInstance().getStringValueByIdentifier("brand_name").toLowerCase());
    }

    /**
     * When the React event stack pops an entry, React Native is told with a NavigationEvent and
     * the activity stays open. Otherwise the press goes to the React instance manager if one
     * exists, and if none exists nothing happens. super.onBackPressed is not called here;
     * finalBackPressed runs the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        ReactEventManager eventManager = B2WReactNativeHost.getEventManager();
        if (eventManager != null && eventManager.popEventStack()) {
            B2WReactNativeHost.notifyReactNative(NAVIGATION_EVENT);
        } else {
            if (B2WApplication.getInstance().getReactNativeHost().hasInstance()) {
                B2WApplication.getInstance().getReactNativeHost().getReactInstanceManager().onBackPressed();
            }
        }
    }

    @Override
    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        // The result is forwarded before super, and the listener is not cleared afterwards.
        if (permissionListener != null) {
            permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Skips the React handling in onBackPressed and runs the framework's default back behaviour
     * directly.
     */
    public void finalBackPressed() {
        super.onBackPressed();
    }

    //region NAVIGATION DRAWER INIT

    protected void initNavigationDrawer() {

        // Compares the runtime simple class name, so only a class named exactly MainActivity keeps
        // the drawer indicator.
        boolean isNotMainActivity = !this.getClass().getSimpleName().equals("MainActivity");

        mActivity = this;
        navigationView = (NavigationView) findViewById(mIdentifierUtils.getItemIdByIdentifier("navigation_view"));
        drawerLayout = (DrawerLayout) findViewById(mIdentifierUtils.getItemIdByIdentifier("drawer_layout"));
        setInboxCustomMenuTitle();
        setSellWithUsCustomMenuTitle();
        hideDisabledFeatureItems(navigationView);

        // Layouts that lack either drawer view skip all the wiring below, so setupStoreMode can
        // use navigationView without checking it.
        if (drawerLayout != null && navigationView != null) {
            navigationView.addHeaderView(mAccountNavDrawerHeaderView);
            ColorStateList colorStateList = getNavigationViewColorStateList();
            navigationView.setItemTextColor(colorStateList);
            // Every selection closes the drawer first and then returns true to mark the item as
            // handled.
            navigationView.setNavigationItemSelectedListener(menuItem -> {
                drawerLayout.closeDrawers();
                handleMenuItemSelected(menuItem);
                return true;
            });
            // Opening the drawer reloads the account header and refreshes the inbox badge, so both
            // show the state at the moment it opens.
            ActionBarDrawerToggle mActionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                    mToolbar, mIdentifierUtils.getStringIdByIdentifier("navigation_drawer_open"),
                    mIdentifierUtils.getStringIdByIdentifier("navigation_drawer_close")) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    mAccountNavDrawerHeaderView.load();
                    fetchAndRefreshInboxCount();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                }
            };
            if (isNotMainActivity) {
                //Allow the back arrow press to return to the previous screen
                mActionBarDrawerToggle.setDrawerIndicatorEnabled(false);
                mActionBarDrawerToggle.setToolbarNavigationClickListener(v -> onBackPressed());
            }
            // Screens that show the hamburger instead of an up arrow (see initToolbar) open the
            // drawer with it.
            if (!isNotMainActivity || shouldShowHamburgerMenu()) {
                // On a non-main screen that has a menu entry, this replaces the back listener set
                // just above, because the later setToolbarNavigationClickListener call takes its
                // place.
                setToolbarNavigationIconOnClickListener(mActionBarDrawerToggle);
            }
            setupStoreMode();
            setupMenuOnStart();
            drawerLayout.addDrawerListener(mActionBarDrawerToggle);
        }
    }

    /**
     * Must run before initNavigationDrawer, which adds this view as the drawer header.
     */
    protected void initHeaderView() {
        mAccountNavDrawerHeaderView = new MyAccountNavDrawerHeaderView(this);
    }

    /**
     * An item mapped from this activity's class name wins over the intent's menuItemId extra,
     * which is read only when no mapping exists. When neither source is present, no item is
     * checked.
     */
    protected void setupMenuOnStart() {
        MenuItem item = null;
        Integer menuId = B2WApplication.getMenuIdByActivityName(getClass().getSimpleName());

        if(menuId != null && navigationView != null) {
            item = navigationView.getMenu().findItem(menuId);
        } else if (navigationView != null) {
            Intent intent = getIntent();
            if (intent.hasExtra("menuItemId")) {
                item = navigationView.getMenu().findItem(intent.getIntExtra("menuItemId", 0));
            }
        }

        if (item != null) {
            item.setChecked(true);
        }
    }

    /**
     * Adds the action layout to the store mode item only once; an item that already has an action
     * view is left as it is.
     */
    private void setupStoreMode() {
        MenuItem storeModeItem = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("store_mode"));
        if(storeModeItem != null && storeModeItem.getActionView() == null) {
            storeModeItem.setActionView(LayoutInflater
                    .from(this)
                    .inflate(mIdentifierUtils.getLayoutByIdentifier("drawer_new_action_layout"), null));
        }
    }

    /**
     * The inbox item title comes from the react-native-inbox feature extra, with a literal
     * fallback when the extra is absent.
     */
    private void setInboxCustomMenuTitle() {
        if (navigationView != null && navigationView.getMenu() != null) {
            MenuItem item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("messages"));
            if (item != null) {
                item.setTitle(B2WApplication.getFeatureByService("react-native-inbox")
                        .getExtra("title","Mensagens"));
            }
        }

    }

    /**
     * Same approach as the inbox title, using the sell_with_us feature's title extra.
     */
    private void setSellWithUsCustomMenuTitle() {
        if (navigationView != null && navigationView.getMenu() != null) {
            MenuItem item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("venda_com_a_gente"));
            if (item != null) {
                item.setTitle(B2WApplication.getFeatureByService("sell_with_us")
                        .getExtra("title_sell_with_us","Venda com a gente"));
            }
        }
    }

    /**
     * Each item's visibility follows its feature flag's enabled state, and items not present in
     * this menu are skipped. The loyalty item also depends on the user's segments.
     */
    private void hideDisabledFeatureItems(NavigationView navigationView) {

        if (navigationView != null && navigationView.getMenu() != null) {


            MenuItem item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("finance"));
            if (item != null) {
                item.setVisible(B2WApplication.getFeatureByService("react-native-finance").isEnabled());
            }

            item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("ame_download"));
            if (item != null) {
                item.setVisible(B2WApplication.getFeatureByService("ame_download_menu").isEnabled());
            }

            item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("coupon"));
            if (item != null) {
                item.setVisible(B2WApplication.getFeatureByService("coupon_menu").isEnabled());
            }

            item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("messages"));
            if (item != null) {
                item.setVisible(B2WApplication.getFeatureByService("react-native-inbox").isEnabled());
            }

            item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("loyalty"));
            if(item != null) {
                handleLoyaltyMenuItemVisibility(item);
            }

            item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("venda_com_a_gente"));
            if(item != null) {
                item.setVisible(B2WApplication.getFeatureByService("sell_with_us").isEnabled());
            }

            item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("store_mode"));
            if(item != null) {
                item.setVisible(B2WApplication.getFeatureByService("store-mode").isEnabled());
            }
        }
    }

    /**
     * The item is visible only when the loyalty feature is enabled and the user's segment string
     * contains the showIfSegmentationContains extra. For example, segments "gold,prime" with the
     * extra "prime" shows the item, while the extra "silver" hides it.
     */
    private void handleLoyaltyMenuItemVisibility(MenuItem item) {
        String userSegments = B2WApplication.getSSOManager().getUserSegments();
        Feature loyaltyFeature = B2WApplication.getFeatureByService("loyalty");

        item.setVisible(loyaltyFeature.isEnabled() && userSegments.contains(loyaltyFeature.getExtra("showIfSegmentationContains", "")));
    }

    /**
     * A ColorStateList uses the first state set that matches, so checked items get color_primary
     * and all other items get text_color_navdrawer.
     */
    private ColorStateList getNavigationViewColorStateList() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                mIdentifierUtils.getColorByIdentifier("color_primary"),
                mIdentifierUtils.getColorByIdentifier("text_color_navdrawer"),
        };
        return new ColorStateList(states, colors);
    }

    /**
     * Orders, coupons and messages are opened here behind login, and each is skipped when this
     * activity's simple class name shows it is already that screen. Every other item goes to the
     * application's handler. Any exception is printed and swallowed, so a failed selection leaves
     * the screen unchanged.
     */
    protected void handleMenuItemSelected(MenuItem menuItem) {
        try {
            int itemId = menuItem.getItemId();

            if (itemId == mIdentifierUtils.getItemIdByIdentifier("orders")) {
                if (!this.getClass().getSimpleName().equals("MyOrdersActivity")) {
                    startMyOrderActivity();
                }
            } else if (itemId == mIdentifierUtils.getItemIdByIdentifier("coupon")) {
                if (!this.getClass().getSimpleName().equals("VouchersActivity")) {
                    startMyCouponsActivity();
                }
            } else if (itemId == mIdentifierUtils.getItemIdByIdentifier("messages")) {
                if (!this.getClass().getSimpleName().equals("InboxRNActivity")) {
                    startMessagesActivity();
                }
            } else {
                B2WApplication.getInstance().handleMenuItemSelected(menuItem, mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A logged-in user goes straight to the orders screen. Otherwise a login is requested with a
     * drawer origin, the screen opens when the login emits, and login errors are only logged.
     */
    private void startMyOrderActivity() {
        try {
            if (mSSOManager.isLogged()) {
                startActivity(B2WApplication.getInstance().getMyOrdersActivityIntent());
            } else {
                B2WApplication.getSSOManager().requestLoginObservable(LoginOrigin.MY_ORDERS_NAV_DRAWER, (Activity) mContext).subscribe(
                        o -> startActivity(B2WApplication.getInstance().getMyOrdersActivityIntent()),
                        e -> CrashlyticsUtils.logException(e)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same login-gated flow as startMyOrderActivity, with the coupons intent and origin.
     */
    private void startMyCouponsActivity() {
        try {
            if (mSSOManager.isLogged()) {
                startActivity(B2WApplication.getInstance().getMyCouponsActivityIntent());
            } else {
                B2WApplication.getSSOManager().requestLoginObservable(LoginOrigin.MY_COUPONS_NAV_DRAWER, (Activity) mContext).subscribe(
                        o -> startActivity(B2WApplication.getInstance().getMyCouponsActivityIntent()),
                        e -> CrashlyticsUtils.logException(e)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same flow for the inbox screen, written with explicit Action1 callbacks; the Bundle
     * returned by the login is not used.
     */
    private void startMessagesActivity() {
        try {
            if (mSSOManager.isLogged()) {
                startActivity(InboxRNActivity.Companion.getActivity(mContext));
            } else {
                B2WApplication.getSSOManager().requestLoginObservable(LoginOrigin.MESSAGES_NAV_DRAWER, (Activity) mContext).subscribe(
                        new Action1<Bundle>() {
                            @Override
                            public void call(Bundle o) {
                                startActivity(InboxRNActivity.Companion.getActivity(mContext));
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                CrashlyticsUtils.logException(e);
                            }
                        }

                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The emitted count is ignored, because refreshInboxCountBadges reads the unread count held by
     * B2WApplication instead. Nothing runs on DeepLinkActivity or when the inbox feature is off,
     * and errors are only printed.
     */
    protected void fetchAndRefreshInboxCount() {
        if (isNotDeepLinkActivity()) {
            Log.d("!!!INBOX", "fetchAndRefreshInboxCount");
            if (B2WApplication.getFeatureByService("react-native-inbox").isEnabled()) {
                mNotificationMessageApiService.getNotificationsCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        count -> refreshInboxCountBadges(),
                        Throwable::printStackTrace
                );
            }
        }
    }

    /**
     * getLocalClassName returns the class name relative to the app package, so this matches
     * DeepLinkActivity in the activity subpackage.
     */
    private boolean isNotDeepLinkActivity() {
        return !("activity.DeepLinkActivity".equals(getLocalClassName()));
    }

    /**
     * Subclasses may override this to refresh further badges; the base class updates only the
     * drawer item.
     */
    protected void refreshInboxCountBadges() {
        updateDrawerInboxMenuItemBadge();
    }

    /**
     * The count is a string, and only exactly "0" or a logged-out user hides the badge. The badge
     * layout is inflated the first time it is needed and then reused. For example, "3" while
     * logged in shows 3 on the item, and a later "0" hides that same view.
     */
    private void updateDrawerInboxMenuItemBadge() {
        String inboxUnreadMessagesCount = B2WApplication.getInboxUnreadMessagesCount();
        if (navigationView != null) {
            MenuItem item = navigationView.getMenu().findItem(mIdentifierUtils.getItemIdByIdentifier("messages"));
            if (item != null) {
                View actionView = item.getActionView();
                if (!inboxUnreadMessagesCount.equals("0") && mSSOManager.isLogged()) {
                    if (actionView == null) {
                        actionView = View.inflate(this, mIdentifierUtils.getLayoutByIdentifier("menu_item_badge_layout"), null);
                        item.setActionView(actionView);
                    }
                    TextView badgeCount = (TextView) actionView.findViewById(mIdentifierUtils.getItemIdByIdentifier("badge_count"));
                    badgeCount.setText(inboxUnreadMessagesCount);
                    actionView.setVisibility(View.VISIBLE);
                } else {
                    if (actionView != null) {
                        actionView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * True when the activity's simple class name maps to a drawer menu id or the intent carries
     * menuItemId, the same sources setupMenuOnStart uses to check an item.
     */
    private boolean shouldShowHamburgerMenu() {
        return B2WApplication.getMenuIdByActivityName(this.getClass().getSimpleName()) != null || getIntent().hasExtra("menuItemId");
    }

    /**
     * The listener checks drawerLayout when clicked instead of assuming the drawer exists.
     */
    protected void setToolbarNavigationIconOnClickListener(ActionBarDrawerToggle mActionBarDrawerToggle) {
        mActionBarDrawerToggle.setToolbarNavigationClickListener(
                view -> {
                    if (drawerLayout != null) {
                        drawerLayout.openDrawer(Gravity.START);
                    }
                }
        );
    }

    /**
     * Assumes the layout has a drawer; drawerLayout is null when no drawer_layout view was found.
     */
    @Override
    public void closeDrawers() {
        drawerLayout.closeDrawers();
    }
    //endregion

}
