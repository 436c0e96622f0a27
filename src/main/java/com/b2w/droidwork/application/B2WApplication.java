/*
 * Base Android application that sets up shared services once per process and then serves them
 * through static accessors to the rest of the app. onCreate records build values from the subclass
 * and builds two OkHttp clients. It then starts Koin and its crucial modules before reading
 * ICoreSharedPreferences, loads the app config, loads the remaining modules, and starts SDKs that
 * are switched on by config features. Last, it starts asynchronous lookups of device and Firebase
 * IDs. Static fields such as mAppConfig, coreSharedPreferences and mIdentifierUtils are set in
 * onCreate, so the static helpers that read them depend on onCreate having run. The class
 * registers itself for activity lifecycle callbacks to track whether the app is in the foreground.
 */
package com.b2w.droidwork.application;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;

import com.airbnb.epoxy.Carousel;
import com.b2w.droidwork.AppsFlyerUtils;
import com.b2w.droidwork.RecordLogManager;
import com.b2w.droidwork.auth.SSOManager;
import com.b2w.droidwork.fragment.AddressAwareFragment;
import com.b2w.droidwork.model.config.AppConfig;
import com.b2w.droidwork.model.config.Brick;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.react.B2WReactNativeHost;
import com.b2w.droidwork.service.AppConfigApiService;
import com.b2w.droidwork.util.CacheFoldersUtils;
import com.b2w.dto.model.AddressStorage;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.utils.IdentifierUtils;
import com.b2w.utils.KoinUtils;
import com.b2w.utils.extensions.ContextExtensionsKt;
import com.b2w.utils.logging.CrashlyticsUtils;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.iovation.mobile.android.FraudForceConfiguration;
import com.iovation.mobile.android.FraudForceManager;

import io.galvidor.core.analytics.DatadogKt;
import io.galvidor.core.di.CoreDependencyInjectionModules;
import io.galvidor.core.manager.AddressChangeWatcher;
import io.galvidor.core.manager.FragmentProvider;
import io.galvidor.core.manager.ICartManager;
import io.galvidor.core.manager.IFirebaseRemoteConfigManager;
import io.galvidor.core.manager.IIntentProvider;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;
import io.galvidor.core.sharedpreference.ICoreSharedPreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.java.KoinJavaComponent;

import rx.subjects.PublishSubject;

/**
 * Registers itself as its own ActivityLifecycleCallbacks in onCreate. Subclasses supply
 * brand-specific values, DI modules and screens through the abstract methods.
 */
public abstract class B2WApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, ReactApplication {

    public final static String DEVICE_REGISTERED_TO_TOPIC_ALL = "DEVICE_REGISTERED_TO_TOPIC_ALL";
    public final static String DEVICE_TOKEN_REGISTERED_TO_FACEBOOK = "DEVICE_TOKEN_REGISTERED_TO_FACEBOOK";
    public final static String ID_AND_TOKEN_DEBUG_MODE = "IdAndTokenDebugMode";
    public final static String CONTEXT_DEBUG_MODE = "ContextDebugMode";
    public final static String LOGS_RECORD_DEBUG_MODE = "LogsRecordDebugMode";
    public final static String NETWORKING_LOG_DEBUG_MODE = "NetworkingLogDebugMode";
    public final static String KIOSK_MODE_SELLER_ID = "KioskModeSellerId";
    public final static String IS_KIOSK_MODE_ENABLED = "IsKioskModeEnabled";
    public static final String FORCE_LOCAL_APP_CONFIG = "useDebugAppConfig";
    public static final String SHOW_PUBLICATION_DEBUG_MODE = "ShowPublicationDebugMode";
    private static final String ADB_VISITOR_ID = "ADB_VISITOR_ID";
    private static final String STORAGE_TAG = "CACHE_CLEANUP";
    /**
     * Badge text returned by getInboxUnreadMessagesCount when the stored count is above the
     * feature's max_count.
     */
    public final static String INBOX_COUNT_OVERLAPSED = "99+";
    /**
     * Fallback for the inbox feature's max_count extra when the config does not define it.
     */
    public final static String INBOX_MAX_COUNT_DEFAULT = "99";

    protected abstract boolean getBuildConfig();

    public abstract int getAnalyticsId();

    public abstract String getAppBuildVersion();

    public abstract int getAppVersionCode();

    public abstract String getAppVersionName();

    public abstract Intent getStoreModeActivity(Context context);

    public abstract void handleMenuItemSelected(MenuItem item, Context context);

    public abstract Intent getFindAStoreActivity(Context context);

    public abstract Fragment getWishlistFragment();

    /**
     * Copied into IS_DEBUG as the first step of onCreate.
     */
    protected abstract Boolean isDebug();

    /**
     * Called after the app config and credentials are loaded, so the modules it adds can rely on
     * both.
     */
    protected abstract void loadDIModules();

    /**
     * Called right after the core crucial module is added, and before the app config is fetched.
     */
    protected abstract void loadCrucialDIModules();

    /**
     * Expected to fill mActivitiesMenuMap, keyed by activity simple name, which isCurrentMenuItem
     * and getMenuIdByActivityName look up.
     */
    protected abstract void initMenuActivitiesMap();

    /**
     * Holds true until onCreate overwrites it with isDebug().
     */
    public static Boolean IS_DEBUG = true;
    /**
     * Flipped by startLogsThread and stopLogsThread together with the RecordLogManager thread.
     */
    public static Boolean RECORD_LOGS = false;

    /**
     * A PublishSubject gives subscribers only the items emitted after they subscribe, so a late
     * subscriber misses earlier wishlist changes.
     */
    public static PublishSubject<String> getWishlistChangedPublishSubject() {
        return wishlistChangedPublishSubject;
    }

    /**
     * Empty string until the Firebase request started in onCreate completes successfully; it is
     * never cleared after that.
     */
    public static String getfirebaseInstanceID() {
        return firebaseInstanceID;
    }

    public static String getfirebaseMessagingToken() {
        return firebaseMessagingToken;
    }

    public static String getfirebaseInstallationID() {
        return firebaseInstalationID;
    }

    /**
     * Its value becomes PUSH_SENDER_ID during onCreate.
     */
    protected abstract String getPushSenderId();

    /**
     * onCreate stores the result, and getAccountCredentials hands out that same array.
     */
    protected abstract String[] setupCredentials();

    public static final String BAZAARVOICE = "bazaarvoice";
    private static final String SUBSCRIBER_KEY = "subscriber_key";
    public static final String ACOM_BRAND_NAME = "ACOM";
    public static final String SHOP_BRAND_NAME = "SHOP";
    public static final String SUBA_BRAND_NAME = "SUBA";
    public static final String IS_ORDER_FINISHED = "isOrderFinished";
    public static final String REVIEW_DATE = "reviewDate";
    public static final String SHOULD_IGNORE_REVIEW_NOW = "shouldIgnoreReviewNow";

    public static String PUSH_SENDER_ID = "";
    public static String VERSION_NAME;
    public static String APP_BI_VERSION;
    public static int VERSION_CODE;
    /**
     * Maps an activity's simple class name to a menu item id; it is static, so one map serves
     * every activity.
     */
    protected static Map<String, Integer> mActivitiesMenuMap = new HashMap<>();

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static B2WApplication currentInstance;
    private static IdentifierUtils mIdentifierUtils;
    private static String LOGIN_SCREEN_ORIGIN = "",
            LOGIN_START_SCREEN = "";
    /**
     * Written only by the lifecycle callbacks when numStarted moves between zero and one.
     */
    private static Boolean isForeground = false;

    private static OkHttpClient mHttpClient;
    private static OkHttpClient mAppConfigHttpClient;
    private static AppConfigApiService mAppConfigApiService;
    private static AppConfig mAppConfig;

    private static String[] mAccountCredentials;
    private static AlarmManager mAlarmManager;
    private static SSOManager mSSOManager;

    /**
     * Number of activities started and not yet stopped.
     */
    private Integer numStarted = 0;
    /**
     * Null until the advertising ID lookup finishes on a background thread, and stays null if that
     * lookup fails.
     */
    private static String installationID = null;
    private static PublishSubject<String> wishlistChangedPublishSubject = PublishSubject.create();

    private static String firebaseInstanceID = "";
    private static String firebaseMessagingToken = "";
    private static String firebaseInstalationID = "";

    private AddressChangeWatcher addressChangeWatcher;
    /**
     * Re-read from the account session on each address change notification and on setupAddress.
     */
    public static AddressStorage mCurrentUserAddress;

    /**
     * Resolved from Koin on each call, so it only works after onCreate has started Koin.
     */
    public static ICartManager getCartManager() {
        return KoinJavaComponent.get(ICartManager.class);
    }

    private static IFirebaseRemoteConfigManager mFirebaseRemoteConfigManager;
    private static ICoreSharedPreferences coreSharedPreferences;

    /**
     * Steps run in dependency order; moving a step before the one it reads from leaves a static
     * field null.
     */
    public void onCreate() {
        super.onCreate();

        // Set first so later steps, such as building the React Native host, see the real flag.
        B2WApplication.IS_DEBUG = this.isDebug();
        // Disable Epoxy's default carousel snapping
        Carousel.setDefaultGlobalSnapHelperFactory(null);

        // Assigned before IdentifierUtils is created, because that call reads it back through
        // getInstance().
        currentInstance = this;
        mIdentifierUtils = IdentifierUtils.createInstance(getInstance());
        PUSH_SENDER_ID = this.getPushSenderId();
        VERSION_NAME = this.getAppVersionName();
        APP_BI_VERSION = this.getAppBuildVersion();
        VERSION_CODE = this.getAppVersionCode();

        // The plain client is built first so the app-config client can reuse its Cache.
        initHttpClient();
        initAppConfigHttpClient();

        // Koin must exist and hold the crucial module before ICoreSharedPreferences can be
        // resolved from it.
        KoinUtils.createInstance(getInstance());
        KoinUtils.addModules(CoreDependencyInjectionModules.INSTANCE.getCrucialModule());
        coreSharedPreferences = KoinJavaComponent.get(ICoreSharedPreferences.class);
        this.loadCrucialDIModules();

        mAppConfigApiService = new AppConfigApiService(this);

        // Fetched only when no config is already held by the static field in this process.
        if (mAppConfig == null)
            mAppConfig = mAppConfigApiService.getConfigs();

        mAccountCredentials = setupCredentials();

        this.loadDIModules();

        // Send custom values to firebase
        trackCustomValuesToFirebase();

        DatadogKt.initializeDatadog();

        // Resolved only after loadDIModules, which is expected to register the remote config
        // manager.
        mFirebaseRemoteConfigManager = KoinJavaComponent.get(IFirebaseRemoteConfigManager.class);
        mFirebaseRemoteConfigManager.initialize();

        mAccountCredentials = setupCredentials();
        mAlarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        // Both SDK starters read features from mAppConfig, so they must run after the config is
        // loaded.
        initBazaarVoice();
        initAppsFlyer();

        getCartManager().verifyFirstLaunch();
        // Activities started before this registration are not counted in numStarted.
        this.registerActivityLifecycleCallbacks(this);
        initMenuActivitiesMap();

        setupAddressChangeWatcher();
        // These four lookups run asynchronously; their static fields stay at their initial values
        // until each one completes.
        setupInstallationID();
        setupFirebaseInstallationID();
        setupFirebaseMessagingToken();
        setupFirebaseInstanceID();
    }

    /**
     * Stores the FCM token once the task completes. An unsuccessful task leaves the field empty
     * without logging, while an exception thrown while starting the request goes to Crashlytics.
     */
    private void setupFirebaseMessagingToken() {

        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task.isSuccessful()) {
                        firebaseMessagingToken = task.getResult();
                        String msg = firebaseMessagingToken;
                        Log.d("setupFirebaseInstanceToken", "onComplete: " + msg);
                    }
                }
            });
        } catch (Exception e) {
            CrashlyticsUtils.logException(e);
        }

    }

    /**
     * Same pattern as the token lookup, filling firebaseInstanceID with the Analytics app instance
     * ID.
     */
    private void setupFirebaseInstanceID() {

        try {
            FirebaseAnalytics.getInstance(getApplicationContext()).getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task.isSuccessful()) {
                        firebaseInstanceID = task.getResult();
                        String msg = firebaseInstanceID;
                        Log.d("setupFirebaseInstanceID", "onComplete: " + msg);
                    }
                }
            });
        } catch (Exception e) {
            CrashlyticsUtils.logException(e);
        }

    }

    /**
     * Same pattern, filling firebaseInstalationID with the Firebase Installations ID.
     */
    private void setupFirebaseInstallationID() {
        try {
            FirebaseInstallations.getInstance().getId().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task.isSuccessful()) {
                        firebaseInstalationID = task.getResult();
                        String msg = firebaseInstalationID;
                        Log.d("setupFirebaseInstallationID", "onComplete: " + msg);
                    }
                }
            });
        } catch (Exception e) {
            CrashlyticsUtils.logException(e);
        }
    }

    /**
     * Errors are printed and swallowed, so a failed check does not stop onCreate.
     */
    private void trackCustomValuesToFirebase() {
        try {

            trackUsingDebugMode();

            trackUsingEditedConfig();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The key is only ever set to "true"; when debug mode is off, nothing is written.
     */
    private void trackUsingDebugMode() {
        if(isDebugModeEnabled()) {
            CrashlyticsUtils.setCustomKey("KEY_USING_DEBUG_MODE", "true");
        }
    }
    /**
     * Sets the key only when an edited config file exists in the app's files directory.
     */
    private void trackUsingEditedConfig() {
        if(hasEditedAppConfigFile()) {
            CrashlyticsUtils.setCustomKey("KEY_USING_EDITED_CONFIG", "true");
        }
    }

    /**
     * Joins a key with its remote value; for key "x" with remote value "b" it returns "x:b".
     */
    private String getRemoteConfigABString(String remoteConfig) {
        return remoteConfig + ":" + mFirebaseRemoteConfigManager.getString(remoteConfig);
    }

    /**
     * Reads the value stored under "pushToken" in the core preferences; nothing in this class
     * writes it.
     */
    public static String getPushToken() {
        return coreSharedPreferences.getString("pushToken");
    }

    public static String getFlowsenseDeviceToken() {
        return coreSharedPreferences.getString("flowsensePushToken");
    }

    /**
     * Lower-cased brand_name resource; brand checks and config file names are built from it.
     */
    @Deprecated
    public static String getBrandName() {
        return mIdentifierUtils.getStringByIdentifier("brand_name").toLowerCase();
    }

    @Deprecated
    public static String getBrandFullName() {
        return mIdentifierUtils.getStringByIdentifier("app_name").toLowerCase();
    }

    public static Boolean isForeground() {
        return B2WApplication.isForeground;
    }

    public static Boolean isBackground() {
        return !B2WApplication.isForeground;
    }

    /**
     * equalsIgnoreCase lets the lower-cased brand name match the upper-case constants.
     */
    public static Boolean isACOM() {
        return getBrandName().equalsIgnoreCase(ACOM_BRAND_NAME);
    }

    public static Boolean isSUBA() {
        return getBrandName().equalsIgnoreCase(SUBA_BRAND_NAME);
    }

    public static Boolean isSHOP() {
        return getBrandName().equalsIgnoreCase(SHOP_BRAND_NAME);
    }

    /**
     * Can be null if building the client threw during onCreate.
     */
    public static OkHttpClient getHttpClient() {
        return mHttpClient;
    }

    public static OkHttpClient getAppConfigHttpClient() {
        return mAppConfigHttpClient;
    }

    /**
     * Returns the same array each time, so callers that change it change it for all callers.
     */
    public static String[] getAccountCredentials() {
        return mAccountCredentials;
    }

    public static B2WApplication getInstance() {
        return currentInstance;
    }

    /**
     * Delegates to mAppConfig, so it needs the config loaded in onCreate.
     */
    @Deprecated
    public static Feature getFeatureByService(String feature) {
        return B2WApplication.mAppConfig.deprecated_getFeatureByKey(feature);
    }

    public static AppConfig getAppConfig() {
        return mAppConfig;
    }

    /**
     * Fetches a fresh config through the service and replaces the whole held config.
     */
    public static void updateAppConfig() {
        mAppConfig = mAppConfigApiService.getConfigs();
    }

    public static Bundle getReactConfigs() {
        return mAppConfig.getReactConfigs();
    }

    public static Bundle getConfigBundle() {
        return mAppConfig.getConfigBundle();
    }

    /**
     * Looks up the brick by VERSION_NAME, which onCreate sets from the subclass.
     */
    public static Brick getBrickByVersion() {
        return mAppConfig.getBrickByVersion(VERSION_NAME);
    }

    /**
     * True only when an order has finished, the user has not chosen "ignore now", and the grace
     * period has passed.
     */
    public static Boolean shouldRequestReview() {
        boolean isOrderFinished = coreSharedPreferences.getBoolean(IS_ORDER_FINISHED);
        boolean shouldIgnoreReviewNow = coreSharedPreferences.getBoolean(SHOULD_IGNORE_REVIEW_NOW);

        return isAfterGracePeriod() && isOrderFinished && !shouldIgnoreReviewNow;
    }

    /**
     * With a stored review time T and purchase_review_days_to_renew "30", the re-request moment is
     * T plus 30 calendar days, and the result is true once now is strictly after it. With the
     * default "0", any moment after T qualifies. The extra must be a decimal integer, or
     * Integer.valueOf throws NumberFormatException.
     */
    private static Boolean isAfterGracePeriod() {
        Feature purchaseReview = getFeatureByService("purchase_review_service");
        Integer daysToReRequestReview =
                Integer.valueOf(
                        purchaseReview.getExtra("purchase_review_days_to_renew", "0"));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(coreSharedPreferences.getLong(REVIEW_DATE));
        calendar.add(Calendar.DAY_OF_YEAR, daysToReRequestReview);
        Date reRequest = calendar.getTime();
        Date today = new Date();

        return today.after(reRequest);
    }

    /**
     * Stores the kiosk values and raises the flag, then empties the cart so the kiosk session
     * starts without a cart. The seller id is not set here.
     */
    public static void enableKioskMode(String kioskModeEpar, String kioskModeOpn) {
        final String KIOSK_MODE_EPAR = "KioskModeEpar";
        final String KIOSK_MODE_OPN = "KioskModeOpn";
        coreSharedPreferences.saveString(KIOSK_MODE_EPAR, kioskModeEpar);
        coreSharedPreferences.saveString(KIOSK_MODE_OPN, kioskModeOpn);
        coreSharedPreferences.saveBoolean(IS_KIOSK_MODE_ENABLED, true);
        getCartManager().removeCart();
    }

    /**
     * Also clears the seller id, then empties the cart as enabling does.
     */
    public static void disableKioskMode() {

        final String KIOSK_MODE_EPAR = "KioskModeEpar";
        final String KIOSK_MODE_OPN = "KioskModeOpn";
        coreSharedPreferences.saveString(KIOSK_MODE_EPAR, "");
        coreSharedPreferences.saveString(KIOSK_MODE_OPN, "");
        coreSharedPreferences.saveString(KIOSK_MODE_SELLER_ID, "");
        coreSharedPreferences.saveBoolean(IS_KIOSK_MODE_ENABLED, false);
        getCartManager().removeCart();
    }

    public static Boolean isKioskModeEnabled() {
        return coreSharedPreferences.getBoolean(IS_KIOSK_MODE_ENABLED);
    }

    public static String getKioskModeOpn() {
        final String KIOSK_MODE_OPN = "KioskModeOpn";
        return coreSharedPreferences.getString(KIOSK_MODE_OPN);
    }

    public static String getKioskModeEpar() {
        final String KIOSK_MODE_EPAR = "KioskModeEpar";
        return coreSharedPreferences.getString(KIOSK_MODE_EPAR);
    }

    public static String getKioskModeSellerId() {
        return coreSharedPreferences.getString(KIOSK_MODE_SELLER_ID);
    }

    /**
     * The saved time is the start of the grace period that isAfterGracePeriod measures.
     */
    public static void reviewRequested() {
        coreSharedPreferences.saveLong(REVIEW_DATE, (new Date()).getTime());
    }

    /**
     * Resets the ignore flag so a later review prompt can appear again. In kiosk mode, each
     * finished order also logs the customer out.
     */
    public static void orderFinished() {
        coreSharedPreferences.saveBoolean(IS_ORDER_FINISHED, true);
        coreSharedPreferences.saveBoolean(SHOULD_IGNORE_REVIEW_NOW, false);
        if (B2WApplication.isKioskModeEnabled()) {
            getAccountSessionManager().logout();
        }
    }

    public static void ignoreReviewNow() {
        coreSharedPreferences.saveBoolean(SHOULD_IGNORE_REVIEW_NOW, true);
    }

    public static AlarmManager getAlarmManager() {
        return mAlarmManager;
    }

    /**
     * Returns null when no menu item is mapped to that activity name.
     */
    public static Integer getMenuIdByActivityName(String activityName) {
        return mActivitiesMenuMap.get(activityName);
    }

    /**
     * False when either argument is null or the activity's simple name is not mapped. For example,
     * if "HomeActivity" maps to 5, a HomeActivity with menuId 5 gives true.
     */
    public static boolean isCurrentMenuItem(Integer menuId, Activity activity) {
        boolean isCurrent = false;

        if (menuId != null && activity != null) {
            String activityName = activity.getClass().getSimpleName();
            Integer currentMenuId = mActivitiesMenuMap.get(activityName);

            isCurrent = currentMenuId != null && currentMenuId.equals(menuId);
        }
        return isCurrent;
    }

    /**
     * Scans the map's values, so its cost grows with the map's size.
     */
    public static boolean hasItemIdOnMenu(Integer id) {
        return mActivitiesMenuMap.containsValue(id);
    }

    /**
     * Sets the flag before starting the thread, so code that checks RECORD_LOGS already sees
     * recording as on.
     */
    public static void startLogsThread(Context context) {
        B2WApplication.RECORD_LOGS = true;
        RecordLogManager.startThread(context);
    }

    public static void stopLogsThread(Context context) {
        B2WApplication.RECORD_LOGS = false;
        RecordLogManager.stopThread(context);
    }

    /**
     * A null argument is ignored and the current config kept. The static updateAppConfig
     * re-fetches instead.
     */
    public void updateAppconfig(AppConfig newAppconfig) {
        if (newAppconfig != null)
            mAppConfig = newAppconfig;
    }

    public static String getBundleVersion() {
        return coreSharedPreferences.getString("bundleVersion");
    }

    /**
     * Both clients share one cache in the "httpCache" folder, with a 10 MiB cap (10 * 1024 * 1024 =
     * 10,485,760 bytes). If building fails, the field stays null.
     */
    private void initHttpClient() {
        File directory = new File(getCacheDir(), "httpCache");
        try {
            mHttpClient = new OkHttpClient.Builder()
                    .cache(new Cache(directory, 10 * 1024 * 1024))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Short timeouts (1 s connect, 3 s read and write) make config requests fail fast. When the
     * plain client exists, its Cache instance is reused, so both clients write through one object
     * instead of opening the folder twice.
     */
    private void initAppConfigHttpClient() {
        File directory = new File(getCacheDir(), "httpCache");
        try {
            mAppConfigHttpClient = new OkHttpClient.Builder()
                    .cache(mHttpClient != null ? mHttpClient.cache() : new Cache(directory, 10 * 1024 * 1024))
                    .connectTimeout(1, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the SDK only when the appsflyer feature is enabled. A failure is logged with a
     * message and does not stop startup.
     */
    private void initAppsFlyer() {
        Feature featureAppsFlyer = getFeatureByService("appsflyer");
        if (featureAppsFlyer.isEnabled()) {
            try {
                AppsFlyerUtils appsFlyerUtils = AppsFlyerUtils.getInstance(getApplicationContext());
                appsFlyerUtils.startTracking(this);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtils.logException(e, "FALHA AO INICIALIZAR O SDK DA APPSFLYER");
            }
        }
    }

    /**
     * Starts FraudForce only when the feature exists and is enabled. A missing subscriber_key
     * extra is passed as an empty string.
     */
    private void initBazaarVoice() {
        Feature bazaarvoiceService = getFeatureByService(BAZAARVOICE);
        if (bazaarvoiceService != null && bazaarvoiceService.isEnabled()) {
            FraudForceConfiguration configuration = new FraudForceConfiguration.Builder()
                    .enableNetworkCalls(true)
                    .subscriberKey(bazaarvoiceService.getExtra(SUBSCRIBER_KEY, ""))
                    .build();
            FraudForceManager.getInstance().initialize(configuration, this.getApplicationContext());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * The first start marks the app foreground. For example, starting A gives 1 and starting B
     * gives 2; stopping A gives 1, so the app stays foreground.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (numStarted == 0) {
            B2WApplication.isForeground = true;
        }
        numStarted++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    /**
     * When the last started activity stops, the count reaches zero, the app is marked background
     * and the app cache folders are cleared.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        numStarted--;
        boolean isBackground = numStarted == 0;
        if (isBackground) {
            B2WApplication.isForeground = false;
            Context context = getApplicationContext();
            CacheFoldersUtils.clearAppCacheFolders(context, 0);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Returns null when no edited file exists or it cannot be opened. The caller owns the stream
     * and must close it.
     */
    public static InputStream getEditedAppConfig(Context context) {

        if (hasEditedAppConfigFile(context)) {
            try {
                return context.openFileInput(getEditedAppConfigFileName());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                CrashlyticsUtils.logException(e);
            }
        }
        return null;
    }

    /**
     * Returns the saved copy of the current config, or null when it is missing or opening fails;
     * the caller closes the stream.
     */
    public static InputStream getCurrentAppConfig(Context context) {
        try {
            File currentAppConfig = new File(context.getFilesDir().getPath() + "/" + getAppConfigCopyFileName());
            if (currentAppConfig.exists()) {
                return context.openFileInput(getAppConfigCopyFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtils.logException(e);
        }
        return null;
    }

    public static boolean hasEditedAppConfigFile(Context context) {
        File editedAppConfig = new File(context.getFilesDir().getPath() + "/" + getEditedAppConfigFileName());
        return editedAppConfig.exists();
    }

    /**
     * Uses getInstance(), so it needs onCreate to have run.
     */
    public static boolean hasEditedAppConfigFile() {
        Context context = B2WApplication.getInstance().getApplicationContext();
        return hasEditedAppConfigFile(context);
    }

    public static boolean isDebugModeEnabled() {
        final String DEBUG_MODE_UNLOCKED = "DEBUG_MODE_UNLOCKED";
        return coreSharedPreferences.getBoolean(DEBUG_MODE_UNLOCKED);
    }

    /**
     * File names carry the lower-cased brand, so brand_name "ACOM" gives "acom-appConfig.json".
     */
    public static String getAppConfigFileName() {
        return getBrandName() + "-appConfig.json";
    }

    public static String getEditedAppConfigFileName() {
        return getBrandName() + "-editedAppConfig.json";
    }

    public static String getAppConfigCopyFileName() {
        return getBrandName() + "-appConfigCopy.json";
    }

    public static String getADBVisitorId() {
        return coreSharedPreferences.getString(ADB_VISITOR_ID);
    }

    public static List<String> getFeatureNames() {
        return B2WApplication.mAppConfig.getFeatureNames();
    }

    /**
     * Changes the shared config object, so later getFeatureByService calls see the new feature.
     */
    public static void setFeature(String key, Feature value) {
        mAppConfig.setFeature(key, value);
    }

    /**
     * With the feature enabled and max_count "99", a stored count of 120 gives "99+" and a count
     * of 99 gives "99". With the feature disabled, the result is "0" whatever the stored count.
     */
    public static String getInboxUnreadMessagesCount() {

        String inboxBadgeNumber;
        Feature inboxFeature = getFeatureByService("react-native-inbox");
        Integer notificationBadgeCount = coreSharedPreferences.getInt("notificationBadgeCount");

        if (inboxFeature.isEnabled()) {

            int inboxMaxCount = Integer
                    .parseInt(inboxFeature
                            .getExtra("max_count", INBOX_MAX_COUNT_DEFAULT));

            inboxBadgeNumber = (notificationBadgeCount > inboxMaxCount) ? B2WApplication.INBOX_COUNT_OVERLAPSED : String.valueOf(notificationBadgeCount);

        } else {
            inboxBadgeNumber = "0";
        }

        return inboxBadgeNumber;
    }

    /**
     * The observer ignores the storage it receives and re-reads the address from the session. It
     * returns null to satisfy the Kotlin function type. It is added before initialize() so it is
     * in place when the watcher starts.
     */
    private void setupAddressChangeWatcher() {

        addressChangeWatcher = KoinJavaComponent.get(AddressChangeWatcher.class);
        addressChangeWatcher.getAdapter().addObserver(storage -> {
            mCurrentUserAddress = getAccountSessionManager().getCurrentUserAddress();
            return null;
        });
        addressChangeWatcher.initialize();
    }

    /**
     * Fills mCurrentUserAddress on demand, without waiting for a watcher notification.
     */
    public static void setupAddress() {
        mCurrentUserAddress = getAccountSessionManager().getCurrentUserAddress();
    }

    /**
     * Resolved from Koin on each call rather than cached.
     */
    private static AccountSessionManager getAccountSessionManager() {
        return KoinJavaComponent.get(AccountSessionManager.class);
    }

    public static String getInstallationID() {
        return installationID;
    }

    /**
     * getAdvertisingIdInfo must not be called on the main thread, so it runs on AsyncTask's
     * executor. Any failure leaves installationID null.
     */
    private void setupInstallationID() {

        AsyncTask.execute(() -> {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                installationID = adInfo.getId();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The session of the signed-in customer, kept in the same preferences and accounts as the
     * AccountSessionManager.
     */
    public static synchronized SSOManager getSSOManager() {
        if (mSSOManager == null) {
            mSSOManager = new SSOManager(getInstance());
        }
        return mSSOManager;
    }

    /**
     * The plain preferences file that ICoreSharedPreferences also writes: it is named after the
     * application's class.
     */
    public static SharedPreferences getSharedPreferences() {
        return getInstance().getSharedPreferences(getInstance().getClass().getSimpleName(), MODE_PRIVATE);
    }

    /**
     * The React Native host, built with the shared packages on first use.
     */
    public ReactNativeHost getReactNativeHost() {
        if (B2WReactNativeHost.INSTANCE.getReactNativeHost() == null) {
            B2WReactNativeHost.initReactNativeHost(this, new ArrayList<>(), IS_DEBUG);
        }
        return B2WReactNativeHost.INSTANCE.getReactNativeHost();
    }

    /**
     * Handed to the session, whose login screen reads it back.
     */
    public static void setLoginScreenOrigin(String loginScreenOrigin) {
        getAccountSessionManager().setLoginScreenOrigin(loginScreenOrigin);
    }

    public static void setLoginStartScreen(String loginStartScreen) {
        getAccountSessionManager().setLoginStartScreen(loginStartScreen);
    }

    /**
     * Becomes the session's current address; the address watcher then refreshes
     * mCurrentUserAddress.
     */
    public static void setCurrentUserAddress(AddressStorage addressStorage) {
        getAccountSessionManager().setCurrentUserAddress(addressStorage);
    }

    /**
     * Needs a "search_page" feature in the config; its enabled flag is returned directly.
     */
    public static Boolean shouldShowNativeSearchPage() {
        return getFeatureByService("search_page").isEnabled();
    }

    /**
     * The provider's catalog fragment must be an AddressAwareFragment, or the cast throws
     * ClassCastException.
     */
    public AddressAwareFragment getNativeSearchFragment(Uri uri) {
        return (AddressAwareFragment) KoinJavaComponent.<FragmentProvider>get(FragmentProvider.class).getCatalogFragment(uri);
    }

    public int dpToPx(int dp) {
        return ContextExtensionsKt.dpToPx(this, dp);
    }

    /**
     * Flowsense (location marketing) is not part of this build; the event is only logged.
     */
    public void trackFlowsenseEvent(String event, Map<String, Object> data) {
        Log.d("Flowsense", event + " " + data);
    }

    /**
     * Resolved from Koin on each call; the intent getters below just delegate to it.
     */
    private static IIntentProvider getIntentProvider() {
        return KoinJavaComponent.get(IIntentProvider.class);
    }

    public Intent getCartActivityIntent() {
        return getIntentProvider().getCartActivityIntent();
    }

    public Intent getAddressRegisterActivityIntent(String zipCode) {
        return getIntentProvider().getAddressRegisterActivityIntent(zipCode);
    }

    public Intent getAddAddressIntent(Customer customer) {
        return getIntentProvider().getAddAddressIntent(customer);
    }

    public Intent getMyOrdersActivityIntent() {
        return getIntentProvider().getMyOrdersActivityIntent();
    }

    public Intent getMyCouponsActivityIntent() {
        return getIntentProvider().getMyCouponsActivityIntent();
    }

    public Intent getMainActivityIntent() {
        return getIntentProvider().getMainActivityIntent();
    }

    public Intent getFavoritesIntent() {
        return getIntentProvider().getWishlistIntent();
    }

    /**
     * Reads the networking-log debug switch from the core preferences.
     */
    public static boolean isNetworkingLogsEnabled() {
        return coreSharedPreferences.getBoolean(NETWORKING_LOG_DEBUG_MODE);
    }
}
