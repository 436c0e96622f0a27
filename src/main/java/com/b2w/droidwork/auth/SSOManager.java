/*
 * Tracks whether a user is signed in on this Android client and keeps that user's data. The
 * platform AccountManager decides login state, while SharedPreferences holds profile fields,
 * tokens, region data, session ids and prime status. Login goes through
 * AccountManager.getAuthTokenByFeatures. Logout removes the account, wipes the stored user fields,
 * signs out of Facebook and Google, and notifies the rest of the app. An address change runs a
 * region lookup and a segmentation lookup, zips their results, and then saves the address as the
 * current one. Most getters return empty, false or null unless isLogged() finds an account.
 */
package com.b2w.droidwork.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.b2w.droidwork.CartManager;
import com.b2w.droidwork.CrashlyticsUtils;
import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.ResponsysUtils;
import com.b2w.droidwork.analytics.constants.LoginOrigin;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.react.B2WReactNativeHost;
import com.b2w.droidwork.service.AddressApiService;
import com.b2w.droidwork.service.CustomerPrimeApiService;
import com.b2w.droidwork.service.CustomerTokenApiService;
import com.b2w.droidwork.service.FeatureRegionApiService;
import com.b2w.droidwork.service.FinanceService;
import com.b2w.droidwork.service.HermesApiService;
import com.b2w.droidwork.service.RegionApiService;
import com.b2w.droidwork.service.WishlistService;
import com.b2w.droidwork.util.NewRelicUtil;
import com.b2w.dto.factory.IAddressStorageFactory;
import com.b2w.dto.model.AddressStorage;
import com.b2w.dto.model.AddressStorageType;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.prime.PrimeResponse;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.RegionResponse;
import com.b2w.dto.model.product.wishlist.WishlistProductList;
import com.b2w.utils.IdentifierUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.newrelic.agent.android.NewRelic;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The secure URL set and the per-URL logged flags are static, so every instance shares them. The
 * login subject and the cached auth token belong to each instance. Several methods reach the
 * application-wide instance through B2WApplication.getSSOManager() instead of using this object.
 */
public class SSOManager {

    public static final String TAG = "SSOManager";
    public static final String KEY_USER_SEGMENTS = "userSegments";
    public static final String BUNDLE_RESULT = "bundleResult";
    public static final String KEY_CUSTOMER_DOCUMENT = "userDocument";
    public static final String KEY_CUSTOMER_NICKNAME = "customerNickname";
    public static final String KEY_CUSTOMER_FULL_NAME = "customerFullName";
    public static final String KEY_CUSTOMER_TYPE = "customerType";
    public static final String KEY_CUSTOMER_PRIME = "isPrime";
    public static final String KEY_CUSTOMER_PRIME_EXPIRATION_DATE = "primeExpirationDate";
    public static final String KEY_CUSTOMER_PRIME_TYPE = "primeType";
    public static final String KEY_FINANCE_CUSTOMER_SEGREGATION = "customerSegregation";
    public static final String B2W_REGION = "B2W_REGION";
    public static final String MESO_REGION = "MESO_REGION";
    public static final String MACRO_REGION = "MACRO_REGION";
    public static final String LEGION_REGION = "LEGION_REGION";
    public static final String ONE_DAY_DELIVERY = "ONE_DAY_DELIVERY";
    public static final String RRID = "rrid";
    public static final String RBID = "rbid";
    /**
     * 30 * 60 * 1000 = 1,800,000 ms. getSessionId makes a new id once this much time has passed,
     * and restarts the timer once half of it (900,000 ms) has passed.
     */
    private static final Long SESSION_TIME_LIMIT = 30 * 60 * 1000L;
    private static final String SESSION_ID = "sid";
    private static final String SESSION_ID_GENERATION_TIME = "sessionIdElapsedTime";
    public static final String CUSTOM_REGION = "CUSTOM_REGION";

    /**
     * Holds the epoch millis of the last region refresh. checkB2WRegionSessionTime compares it
     * with a limit set by a feature flag.
     */
    private static final String LAST_B2W_REGION_SESSION = "last_b2w_region_session";
    /**
     * Holds the epoch millis of the last finance refresh. checkB2WFinanceSessionTime compares it
     * with a limit given in minutes.
     */
    private static final String LAST_B2W_FINANCE_SESSION = "last_b2w_finance_session";
    private static final String ADOBE_IDENTIFIER = "datasource_b2w_2307";
    /**
     * Key for the uid made for logged-out users, so that getUid returns the same value on every
     * call until the user logs in.
     */
    public static final String TEMPORARY_UID = "temporary_uid";
    /**
     * URLs registered through secure(). Being static, the set is shared by all instances and only
     * grows.
     */
    protected static Set<String> mSecureUrls = new HashSet<>();
    /**
     * Per-URL flag, set by setLogged. secure() and removeMainAccount put every registered URL back
     * to false.
     */
    protected static Map<String, Boolean> mLoggedUrl = new HashMap<>();
    protected Context mContext;
    protected AccountManager mAccountManager;
    /**
     * Element 0 is passed to AccountManager as the account type and element 1 as the auth token
     * type. getMainAccount treats an empty array as meaning no account.
     */
    protected String[] mAccountInfo;
    /**
     * Set from the KEY_AUTHTOKEN entry of each successful login bundle.
     */
    protected String mAuthToken;
    protected IdentifierUtils mIdentifierUtils;
    protected GoogleSignInClient mGoogleSignInClient;
    protected RegionApiService mRegionApiService = new RegionApiService();
    protected SharedPreferences mSharedPreferences;
    /**
     * Filled from deep-link query parameters in setExternalParams. getRbid uses it only when no
     * value is stored in preferences.
     */
    protected String mRBID;
    protected String mRRidEmail;
    protected CustomerTokenApiService mCustomerTokenApiService;
    /**
     * Per-instance stream of login state. logout pushes false through the application-wide
     * instance's subject.
     */
    private PublishSubject<Boolean> loginPublishSubject = PublishSubject.create();
    public static final String TEMPORARY_LIST_LOG = "TEMPORARY_LIST_LOG";

    /**
     * Builds a Google Sign-In client that asks for an ID token for the web client id resource and
     * for the email. getGoogleAccessToken needs that request to read an ID token later.
     */
    public SSOManager(Context context) {
        mContext = context;
        mAccountManager = AccountManager.get(context);
        mAccountInfo = B2WApplication.getAccountCredentials();
        mIdentifierUtils = IdentifierUtils.getInstance();
        mSharedPreferences = B2WApplication.getSharedPreferences();
        mCustomerTokenApiService = new CustomerTokenApiService(mContext);

        // The field has no initializer, so in a freshly built instance it is still null here and
        // the client is always created.
        if (mGoogleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(mIdentifierUtils.getStringByIdentifier("default_web_client_id"))
                    .requestEmail()
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
        }
    }

    public PublishSubject<Boolean> getLoginPublishSubject() {
        return loginPublishSubject;
    }

    /**
     * Returns "" when no account exists, even if segments were stored earlier.
     */
    public String getUserSegments() {
        String userSegments = "";

        if (isLogged()) {
            userSegments = mSharedPreferences.getString(KEY_USER_SEGMENTS, "");
        }

        return userSegments;
    }

    public String getResponsysId() {
        return ResponsysUtils.getInstance(mContext).getDeviceId();
    }

    /**
     * Not gated on login; commit writes synchronously. The value stays until expireUserInfo
     * removes it.
     */
    public void setUserSegments(String userSegments) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(KEY_USER_SEGMENTS, userSegments);
        editor.commit();
    }

    public GoogleSignInClient getGoogleSignInClient() {
        return mGoogleSignInClient;
    }

    /**
     * After adding the URLs, every registered URL is reset to false, including ones added by
     * earlier calls. So any call to secure means each secure URL must be marked again through
     * setLogged.
     */
    public void secure(String... urls) {
        mSecureUrls.addAll(Arrays.asList(urls));
        for (String url : mSecureUrls) {
            mLoggedUrl.put(url, false);
        }
    }

    public boolean isSecureUrl(String url) {
        return mSecureUrls.contains(url);
    }

    /**
     * Wrapped in defer so that the blocking getResult runs on the io scheduler at subscription
     * time. The bundle is then delivered on the main thread. The origin and the start screen name
     * are recorded in the application before the prompt appears. Any exception, including the
     * cancellation AccountManager raises when the user backs out, becomes onError instead of a
     * thrown exception.
     */
    public Observable<Bundle> requestLoginObservable(final LoginOrigin origin, final LoginStartScreen startScreen, final Activity activityContext) {
        return Observable.defer(new Func0<Observable<Bundle>>() {
            @Override
            public Observable<Bundle> call() {
                Bundle bundle;
                try {
                    B2WApplication.setLoginScreenOrigin(origin.getValue());
                    B2WApplication.setLoginStartScreen(startScreen.name());
                    // getResult blocks until the authenticator finishes, which may include showing
                    // login screens in activityContext.
                    bundle = mAccountManager.getAuthTokenByFeatures(mAccountInfo[0], mAccountInfo[1], null, activityContext, null, null, null, null).getResult();
                    return Observable.just(bundle).doOnNext(new Action1<Bundle>() {
                        @Override
                        public void call(Bundle bundle) {
                            // Marks the bundle as logged and caches the token before any
                            // subscriber sees it.
                            bundle.putBoolean("logged", true);
                            mAuthToken = bundle.getString(AccountManager.KEY_AUTHTOKEN);
                        }
                    });
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as the overload above, but it records no start screen. Whatever start screen was
     * stored before stays in place.
     */
    public Observable<Bundle> requestLoginObservable(final LoginOrigin origin, final Activity activityContext) {
        return Observable.defer(new Func0<Observable<Bundle>>() {
            @Override
            public Observable<Bundle> call() {
                Bundle bundle;
                try {
                    B2WApplication.setLoginScreenOrigin(origin.getValue());
                    bundle = mAccountManager.getAuthTokenByFeatures(mAccountInfo[0], mAccountInfo[1], null, activityContext, null, null, null, null).getResult();
                    return Observable.just(bundle).doOnNext(new Action1<Bundle>() {
                        @Override
                        public void call(Bundle bundle) {
                            bundle.putBoolean("logged", true);
                            mAuthToken = bundle.getString(AccountManager.KEY_AUTHTOKEN);
                        }
                    });
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Synchronous variant that blocks the calling thread. The callback it passes caches the auth
     * token when the request completes.
     */
    public Bundle requestLogin(LoginOrigin origin, Activity activityContext) {
        AccountManagerCallback<Bundle> callback = getCallback();
        return requestLogin(origin, activityContext, callback);
    }

    /**
     * Reads the credentials from the application again before requesting, which the observable
     * variants don't do. Returns null on cancellation, on IllegalStateException and on any other
     * exception, so callers must treat null as "not logged in".
     */
    private Bundle requestLogin(LoginOrigin origin, Activity activityContext, AccountManagerCallback<Bundle> callback) {
        try {
            B2WApplication.setLoginScreenOrigin(origin.getValue());
            mAccountInfo = B2WApplication.getAccountCredentials();
            // The callback and the returned bundle come from the same request. Because the handler
            // is null, AccountManager runs the callback on the main thread.
            Bundle bundle = mAccountManager.getAuthTokenByFeatures(mAccountInfo[0], mAccountInfo[1], null, activityContext, null, null, callback, null).getResult();
            return bundle;
        } catch (OperationCanceledException e) {
            return null;
        } catch (IllegalStateException e) {
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * The override only caches the token from the bundle handed to afterResult. Anything else
     * happens inside B2WAccountManagerCallback.
     */
    private AccountManagerCallback<Bundle> getCallback() {
        AccountManagerCallback<Bundle> callback = new B2WAccountManagerCallback() {
            @Override
            protected void afterResult(Bundle bundle) {
                mAuthToken = bundle.getString(AccountManager.KEY_AUTHTOKEN);
            }
        };
        return callback;
    }

    /**
     * Returns the first account of the configured type, or null when the credentials array is
     * empty or no account of that type exists. isLogged depends only on this result.
     */
    public Account getMainAccount() {
        if (mAccountInfo.length == 0) {
            return null;
        }
        Account[] accounts = mAccountManager.getAccountsByType(mAccountInfo[0]);
        if (accounts.length == 0) {
            return null;
        }
        Account account = accounts[0];
        return account;
    }

    /**
     * Removal is requested without waiting for its result. The logged flag of every secure URL is
     * cleared as well. Exceptions are logged to Crashlytics and swallowed, so logout carries on.
     */
    private void removeMainAccount() {
        try {
            Account mainAccount = getMainAccount();
            if (mainAccount != null) {
                mAccountManager.removeAccount(mainAccount, null, null);
            }

            for (String url : mSecureUrls) {
                mLoggedUrl.put(url, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtils.logException(e);
        }
    }

    /**
     * The account and the stored credentials go first, so the later steps and any listener see a
     * logged-out state. The steps then sign out of the social providers, clear the New Relic user,
     * notify listeners, drop the checkout, and start a fresh session id. The custom region is
     * cleared last and React modules are told about the logout.
     */
    public void logout() {
        FacebookUtils.getInstance().cleanFacebookAdvancedMatchingData();
        removeMainAccount();
        expireSavedInfo();
        if (isConnectedWithFacebook()) {
            LoginManager.getInstance().logOut();
        }

        if (isConnectedWithGoogle()) {
            mGoogleSignInClient.signOut();
            // revokeAccess also removes the app's grant, on top of the local sign-out.
            mGoogleSignInClient.revokeAccess();
        }

        resetNewRelicUserId();

        // Pushes to the application-wide instance's subject, which need not be this object.
        B2WApplication.getSSOManager().getLoginPublishSubject().onNext(false);
        CartManager.getInstance().removeCheckout();
        B2WApplication.getSSOManager().generateSessionId();
        // Passing null removes the custom region key from preferences.
        setCustomRegion(null);
        // Sends the temporary wishlist id, which may be null or blank if no list was created.
        notifyLogoutToReactModules();
    }

    /**
     * Exceptions are swallowed so that a New Relic failure can't interrupt logout.
     */
    private void resetNewRelicUserId() {
        try {
            NewRelic.setUserId(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the service for a list only when no temporary list id is stored. The outcome is only
     * logged; nothing waits on it.
     */
    public void createTemporaryListIfNeeded() {
        String id = WishlistService.getTemporaryListId();
        WishlistService service = new WishlistService();
        if (StringUtils.isBlank(id)) {
            service.createTemporaryListIfNeeded(new WishlistProductList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            success -> Log.i(TEMPORARY_LIST_LOG, "Temporary list created"),
                            error -> {
                                error.printStackTrace();
                                Log.i(TEMPORARY_LIST_LOG, "Temporary list not created");
                            }
                    );
        }
    }

    /**
     * Fire-and-forget. Success is only logged; failures are printed and sent to Crashlytics.
     */
    public void unregisterDeviceOnHermes() {
        new HermesApiService().unregisterDevice().subscribe(new Action1<BaseApiResponse>() {
            @Override
            public void call(BaseApiResponse baseApiResponse) {
                Log.d("BaseAuthenticatorActivity", "Remove Successful");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                CrashlyticsUtils.logException(throwable);

            }
        });
    }

    private void notifyLogoutToReactModules() {
        Map<String, String> data = new HashMap<>();
        data.put("temporaryWishlistId", WishlistService.getTemporaryListId());
        B2WReactNativeHost.notifyReactNative("userLogout", data);
    }

    /**
     * Removes the AccountManager key constants, which are reused here as preference keys for the
     * email, token and customer id written by saveUserInformation.
     */
    private void expireCredentials() {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.remove(AccountManager.KEY_ACCOUNT_NAME);
        userInfoEditor.remove(AccountManager.KEY_AUTHTOKEN);
        userInfoEditor.remove(AccountManager.KEY_USERDATA);
        userInfoEditor.commit();
    }

    /**
     * Removes every cached profile, prime, finance and segment field. Region, session, custom
     * region and temporary uid keys are kept.
     */
    private void expireUserInfo() {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.remove(KEY_CUSTOMER_DOCUMENT);
        userInfoEditor.remove(KEY_CUSTOMER_NICKNAME);
        userInfoEditor.remove(KEY_CUSTOMER_FULL_NAME);
        userInfoEditor.remove(KEY_CUSTOMER_TYPE);
        userInfoEditor.remove(KEY_CUSTOMER_PRIME);
        userInfoEditor.remove(KEY_CUSTOMER_PRIME_EXPIRATION_DATE);
        userInfoEditor.remove(KEY_CUSTOMER_PRIME_TYPE);
        userInfoEditor.remove(KEY_FINANCE_CUSTOMER_SEGREGATION);
        userInfoEditor.remove(KEY_USER_SEGMENTS);
        userInfoEditor.commit();
    }

    /**
     * Clears both the stored location and the in-memory current address, so the two stay in step.
     */
    public void expireStoreLocation() {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.remove("STORE_USER_LOCATION");
        userInfoEditor.commit();
        B2WApplication.mCurrentUserAddress = null;
    }

    /**
     * Runs both removals; each one commits synchronously before returning.
     */
    public void expireSavedInfo() {
        expireCredentials();
        expireUserInfo();
    }

    /**
     * Refreshes when now is past the last refresh time plus max_region_session_millis. Example:
     * last = 1,000,000 and max = 600,000, so a refresh happens only after 1,600,000. With no
     * stored time (0) and the default limit "0", the first call refreshes. A non-numeric extra
     * makes Long.valueOf throw NumberFormatException.
     */
    public void checkB2WRegionSessionTime() {
        final Feature regionServiceFeature = B2WApplication.getFeatureByService("region_service");
        if (regionServiceFeature.isEnabled()) {
            Long currentTime = new Date().getTime();
            Long maxSessionMillis = Long.valueOf(regionServiceFeature.getExtra("max_region_session_millis", "0"));

            Date lastSessionDate = new Date(mSharedPreferences.getLong(LAST_B2W_REGION_SESSION, 0) + maxSessionMillis);
            if (new Date(currentTime).after(lastSessionDate)) {
                updateB2WRegionInformation();
                // The time is stored as soon as the asynchronous update starts, not when it
                // succeeds, so a failed refresh still waits a full period before the next try.
                mSharedPreferences.edit().putLong(LAST_B2W_REGION_SESSION, currentTime).apply();
            }
        }
    }

    /**
     * Same scheme, but the limit is in minutes. For example, 30 becomes 30 * 60 * 1000 = 1,800,000
     * ms added to the last finance refresh time.
     */
    public void checkB2WFinanceSessionTime() {
        final Feature financeServiceFeature = B2WApplication.getFeatureByService("finance_service");
        if (financeServiceFeature.isEnabled()) {
            Long currentTime = new Date().getTime();
            Long maxSessionMinutes = Long.valueOf(financeServiceFeature.getExtra("max_finance_session_minutes", "0"));

            Date lastSessionDate = new Date(mSharedPreferences.getLong(LAST_B2W_FINANCE_SESSION, 0) + maxSessionMinutes * 60 * 1000);
            if (new Date(currentTime).after(lastSessionDate)) {
                updateB2WFinanceInformation();
                mSharedPreferences.edit().putLong(LAST_B2W_FINANCE_SESSION, currentTime).apply();
            }
        }
    }

    /**
     * Blank or unknown values are ignored, and the match is case-sensitive, so "trial" is
     * rejected. Only PrimeType names are ever written here, which lets getCustomerPrimeType call
     * valueOf.
     */
    public void setCustomerPrimeType(final String primeType) {
        if (StringUtils.isNotBlank(primeType) && PrimeType.contains(primeType)) {
            SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
            userInfoEditor.putString(KEY_CUSTOMER_PRIME_TYPE, primeType);
            userInfoEditor.commit();
        }
    }

    /**
     * Returns null when logged out or when nothing is stored.
     */
    public PrimeType getCustomerPrimeType() {
        String primeType = mSharedPreferences.getString(KEY_CUSTOMER_PRIME_TYPE, "");
        return isLogged() && StringUtils.isNotEmpty(primeType) ? PrimeType.valueOf(primeType) : null;
    }

    /**
     * isPrime must be non-null, because putBoolean unboxes it.
     */
    public void setCustomerPrime(final Boolean isPrime) {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.putBoolean(KEY_CUSTOMER_PRIME, isPrime);
        userInfoEditor.commit();
    }

    /**
     * Returns false whenever no account exists, whatever value is stored.
     */
    public Boolean isCustomerPrime() {
        return isLogged() ? mSharedPreferences.getBoolean(KEY_CUSTOMER_PRIME, false) : false;
    }

    /**
     * primeExpiration must be non-null because it is unboxed. Storing 0 reads back as "no
     * expiration".
     */
    public void setCustomerPrimeExpiration(final Long primeExpiration) {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.putLong(KEY_CUSTOMER_PRIME_EXPIRATION_DATE, primeExpiration);
        userInfoEditor.commit();
    }

    public void removeCustomerPrimeExpiration() {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.remove(KEY_CUSTOMER_PRIME_EXPIRATION_DATE);
        userInfoEditor.commit();
    }

    /**
     * Returns null when logged out, and when the stored value is absent or 0.
     */
    public Long getCustomerPrimeExpiration() {
        Long customerPrimeExpiration = null;
        if (isLogged()) {
            long customerPrimeExpirationValue = mSharedPreferences.getLong(KEY_CUSTOMER_PRIME_EXPIRATION_DATE, 0L);
            customerPrimeExpiration = customerPrimeExpirationValue == 0 ? null : customerPrimeExpirationValue;
        }
        return customerPrimeExpiration;
    }

    /**
     * Calls the prime endpoint only when logged in and the stored expiration is missing or has
     * passed. Errors go to Crashlytics.
     */
    public void checkCustomerPrimeStatus() {
        if (shouldCheckCustomerPrime()) {
            new CustomerPrimeApiService().getPrime()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<PrimeResponse>() {
                        @Override
                        public void call(PrimeResponse primeResponse) {
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            CrashlyticsUtils.logException(throwable);
                        }
                    });
        }
    }

    private Boolean shouldCheckCustomerPrime() {
        return isLogged() && customerPrimeTimeHasExpired();
    }

    /**
     * Counts as expired when there is no value, the value is at most 0, or now is strictly after
     * it. Example: expiration 5,000 ms with now 5,001 gives true, while now 5,000 gives false.
     */
    private Boolean customerPrimeTimeHasExpired() {
        // Reads through the application-wide instance, whose getter returns null when that
        // instance sees no account.
        Long customerPrimeExpiration = B2WApplication.getSSOManager().getCustomerPrimeExpiration();

        if (customerPrimeExpiration == null || customerPrimeExpiration <= 0) {
            return true;
        }

        Calendar customerPrimeExpirationCalendar = Calendar.getInstance();
        customerPrimeExpirationCalendar.setTime(new Date(customerPrimeExpiration));

        Calendar currentCalendar = Calendar.getInstance();

        return currentCalendar.after(customerPrimeExpirationCalendar);
    }

    /**
     * Returns the stored document only while an account exists, and "" otherwise. The other
     * profile getters below follow the same rule.
     */
    public String getCustomerDocument() {
        String userDocument = "";

        if (isLogged()) {
            userDocument = mSharedPreferences.getString(KEY_CUSTOMER_DOCUMENT, "");
        }

        return userDocument;
    }

    private void setCustomerDocument(final String document) {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.putString(KEY_CUSTOMER_DOCUMENT, document);
        userInfoEditor.commit();
    }

    public String getCustomerFullName() {
        String customerFullName = "";

        if (isLogged()) {
            customerFullName = mSharedPreferences.getString(KEY_CUSTOMER_FULL_NAME, "");
        }

        return customerFullName;
    }

    private void setCustomerFullName(final String customerFullName) {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.putString(KEY_CUSTOMER_FULL_NAME, customerFullName);
        userInfoEditor.commit();
    }

    private void setCustomerNickname(final String nickname) {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.putString(KEY_CUSTOMER_NICKNAME, nickname);
        userInfoEditor.commit();
    }

    public String getCustomerNickName() {
        String nickname = "";

        if (isLogged()) {
            nickname = mSharedPreferences.getString(KEY_CUSTOMER_NICKNAME, "");
        }

        return nickname;
    }

    private void setCustomerType(final String type) {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.putString(KEY_CUSTOMER_TYPE, type);
        userInfoEditor.commit();
    }

    public String getCustomerType() {
        String customerType = "";

        if (isLogged()) {
            customerType = mSharedPreferences.getString(KEY_CUSTOMER_TYPE, "");
        }

        return customerType;
    }

    /**
     * Copies the nickname, name and document as they are, and always stores the customer type
     * "PF", whatever the Customer holds.
     */
    public void updateCustomerSavedInfo(final Customer customer) {
        setCustomerNickname(customer.getNickname());
        setCustomerFullName(customer.getName());
        setCustomerDocument(customer.getDocument());
        setCustomerType("PF");
    }

    /**
     * Checks only that an account exists. Stored tokens and preference values don't affect the
     * result.
     */
    public boolean isLogged() {
        return getMainAccount() != null;
    }

    /**
     * True only when the Facebook SDK is initialized and the current access token exists and has a
     * non-blank token string.
     */
    public boolean isConnectedWithFacebook() {
        return FacebookSdk.isInitialized() && AccessToken.getCurrentAccessToken() != null && StringUtils.isNotBlank(AccessToken.getCurrentAccessToken().getToken());
    }

    /**
     * True when Google Sign-In has any last signed-in account for this app.
     */
    public boolean isConnectedWithGoogle() {
        return GoogleSignIn.getLastSignedInAccount(mContext) != null;
    }

    public String getFacebookAccessToken() {
        String accessToken = "";
        if (isConnectedWithFacebook()) {
            accessToken = AccessToken.getCurrentAccessToken().getToken();
        }
        return accessToken;
    }

    /**
     * Stays "" only if the lookup throws, for example when dereferencing a missing account. If an
     * account exists but carries no ID token, the result is null.
     */
    public String getGoogleAccessToken() {
        String accessToken = "";
        try {
            accessToken = GoogleSignIn.getLastSignedInAccount(mContext).getIdToken();
        } catch (Exception e){
            e.printStackTrace();
        }
        return accessToken;
    }

    /**
     * Requires both an account and a flag set by setLogged. A URL never registered gives null,
     * which counts as false.
     */
    public boolean isLogged(String url) {
        return isLogged() && Boolean.TRUE.equals(mLoggedUrl.get(url));
    }

    public void setLogged(String url) {
        mLoggedUrl.put(url, true);
    }

    /**
     * Stores the values under AccountManager key names. getCustomerEmail, getCustomerToken and
     * getCustomerId read them back.
     */
    public void saveUserInformation(String accountName, String authtoken, String userId) {
        SharedPreferences.Editor userInfoEditor = mSharedPreferences.edit();
        userInfoEditor.putString(AccountManager.KEY_ACCOUNT_NAME, accountName);
        userInfoEditor.putString(AccountManager.KEY_AUTHTOKEN, authtoken);
        userInfoEditor.putString(AccountManager.KEY_USERDATA, userId);
        userInfoEditor.commit();
    }

    /**
     * Prefers the Facebook profile picture at 400×400. Otherwise it uses the Google photo URL when
     * one exists, and returns "" when neither is available.
     */
    public String getCustomerProfilePicture() {
        String customerProfilePicture = "";

        if (FacebookSdk.isInitialized() && Profile.getCurrentProfile() != null
                && StringUtils.isNotBlank(Profile.getCurrentProfile().getProfilePictureUri(400, 400).toString())) {
            customerProfilePicture = Profile.getCurrentProfile().getProfilePictureUri(400, 400).toString();
        } else if (isConnectedWithGoogle()) {
            Uri photoUrl = GoogleSignIn.getLastSignedInAccount(mContext).getPhotoUrl();
            if (photoUrl != null) {
                customerProfilePicture = photoUrl.toString();
            }
        }

        return customerProfilePicture;
    }

    /**
     * Looks only at Facebook. A Google-only user gets false here even when
     * getCustomerProfilePicture returns a URL.
     */
    public Boolean hasCustomerProfilePicture() {
        return FacebookSdk.isInitialized() && Profile.getCurrentProfile() != null
                && StringUtils.isNotBlank(Profile.getCurrentProfile().getProfilePictureUri(400, 400).toString());
    }

    /**
     * The email is the account name saved by saveUserInformation.
     */
    public String getCustomerEmail() {
        String userEmail = "";

        if (isLogged()) {
            userEmail = mSharedPreferences.getString(AccountManager.KEY_ACCOUNT_NAME, "");
        }

        return userEmail;
    }

    /**
     * A stored "customer_id" wins whenever present, even when logged out. Otherwise the userdata
     * value is used, and only while an account exists.
     */
    public String getCustomerId() {
        if (mSharedPreferences.contains("customer_id")) {
            return mSharedPreferences.getString("customer_id", "");
        }

        String customerId = "";

        if (isLogged()) {
            customerId = mSharedPreferences.getString(AccountManager.KEY_USERDATA, "");
        }

        return customerId;
    }

    /**
     * A stored "auth_token" wins whenever present, even when logged out. Otherwise the saved auth
     * token is used, and only while an account exists.
     */
    public String getCustomerToken() {
        if (mSharedPreferences.contains("auth_token")) {
            return mSharedPreferences.getString("auth_token", "");
        }

        String customerToken = "";

        if (isLogged()) {
            customerToken = mSharedPreferences.getString(AccountManager.KEY_AUTHTOKEN, "");
        }

        return customerToken;
    }

    /**
     * Can be true while logged out if the override keys read by the two getters are present.
     */
    public boolean hasValidCredentials() {
        return StringUtils.isNotBlank(getCustomerId()) && StringUtils.isNotBlank(getCustomerToken());
    }

    /**
     * Sliding 30-minute session. When no generation time is stored, the default is now, so elapsed
     * is 0. Example: after 20 minutes, 1,200,000 ms exceeds 900,000, so the timer restarts and the
     * same id is returned. After 31 minutes, a new id is made.
     */
    public String getSessionId() {
        Long time = new Date().getTime();
        Long sessionElapsedTime = time - mSharedPreferences.getLong(SESSION_ID_GENERATION_TIME, time);

        if (!mSharedPreferences.contains(SESSION_ID) || (sessionElapsedTime > SESSION_TIME_LIMIT)) {
            generateSessionId();
        } else if (sessionElapsedTime > (SESSION_TIME_LIMIT / 2)) {
            resetTimer();
        }

        return mSharedPreferences.getString(SESSION_ID, "");
    }

    public void generateSessionId() {
        resetTimer();
        // Adds a random 0..1,000,000 to the current millis and writes the sum in base 36. For
        // instance, an addend of exactly 1,000,000 on its own would render as "lfls".
        String sessionId = Long.toString(new Timestamp(new Date().getTime()).getTime() + (int) Math.ceil(Math.random() * 1000000), 36);
        mSharedPreferences.edit().putString(SESSION_ID, sessionId).commit();
    }

    private void resetTimer() {
        mSharedPreferences.edit().putLong(SESSION_ID_GENERATION_TIME, new Date().getTime()).commit();
    }

    public String getAndroidId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A logged-out user gets the stored or newly made temporary uid. A logged-in user gets the
     * SHA-384 of the account name as 96 lowercase hex characters. The result is "" when that name
     * is blank or SHA-384 is unavailable.
     */
    public String getUid() {
        StringBuilder hexString = new StringBuilder();

        try {
            MessageDigest sha384 = MessageDigest.getInstance("SHA-384");

            //Generate unique uid
            if (!isLogged()) {
                //Search for stored temporary uid to maintain uid consistent
                String temporaryUid = getValueFromPrefs(TEMPORARY_UID, "");
                // Makes a new temporary uid only when none is stored, and otherwise returns the
                // stored one.
                return !StringUtils.isNotBlank(temporaryUid) ? generateTemporaryUID() : temporaryUid;
            }

            // Uses the application-wide instance's account. getBytes uses the platform default
            // charset.
            String uid = B2WApplication.getSSOManager().getMainAccount().name;

            if (StringUtils.isNotBlank(uid)) {
                sha384.update(uid.getBytes());
                byte[] messageDigest = sha384.digest();

                for (byte aMessageDigest : messageDigest) {
                    // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1,
                    // which gives zero-padded pairs. Byte 0x0a: 10 + 256 = 266 → "10a" → "0a".
                    // Byte -1: 255 + 256 = 511 → "1ff" → "ff".
                    hexString.append(Integer.toString((aMessageDigest & 0xff) + 0x100, 16).substring(1));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hexString.toString();
    }

    private String generateTemporaryUID() {
        // The stored value is "va_", the current millis, "_" and a random double in [0,1). apply
        // saves it asynchronously.
        String temporaryUid = "va_" + (new Timestamp(new Date().getTime()).getTime()) + "_" + Math.random();
        mSharedPreferences.edit().putString(TEMPORARY_UID, temporaryUid).apply();
        return temporaryUid;
    }

    public void setExternalParams(Uri uri) {
        // uri must be non-null. Only non-blank parameters overwrite the field and preference;
        // missing ones keep the earlier value.
        if (StringUtils.isNotBlank(uri.getQueryParameter(RRID))) {
            mRRidEmail = uri.getQueryParameter(RRID);
            saveValueInPrefs(RRID, mRRidEmail);
        }

        if (StringUtils.isNotBlank(uri.getQueryParameter(RBID))) {
            mRBID = uri.getQueryParameter(RBID);
            saveValueInPrefs(RBID, mRBID);
        }
    }

    /**
     * Update region information for saved zip code.
     */
    public void updateB2WRegionInformation() {
        // The current address's zip code takes precedence. Without one, a logged-in user's first
        // saved address is used. Otherwise nothing is refreshed.
        AddressStorage currentClientAddress = B2WApplication.mCurrentUserAddress;
        if (currentClientAddress != null && currentClientAddress.getCep() != null) {
            mRegionApiService.getRegionFromZipCode(currentClientAddress.getCep())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(region -> handleRegion(region), error -> Log.e(TAG, "Error updating region", error));
        } else if (isLogged()) {
            updateRegionByUserMainAddress();
        }
    }

    private void updateRegionByUserMainAddress() {
        // A null response or an empty list is filtered out, so nothing is saved. The first address
        // is stored as a CUSTOMER_ADDRESS, and errors go to Crashlytics.
        new AddressApiService().getAddressList(getCustomerId(), getCustomerToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .filter(addressListResponse -> addressListResponse != null
                        && addressListResponse.getAddressList() != null
                        && !addressListResponse.getAddressList().isEmpty())
                .flatMap(addressListResponse -> saveAddressInfo(addressListResponse.getAddressList().get(0), AddressStorageType.CUSTOMER_ADDRESS))
                .subscribe(addressStorage -> {}, error -> CrashlyticsUtils.logException(error));
    }

    /**
     * Update store from zip code and store information.
     */
    public void saveAddressInfo(String zipCode) {
        // Fire-and-forget wrapper around the observable version. The result is only logged.
        saveAddressInfoWithObservable(zipCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressStorage -> Log.d("ADDRESS_SAVED", "ADDRESS_SAVED"), error -> error.printStackTrace());
    }

    /**
     * Update store from zip code and store information and return a Observable.
     */
    public Observable<AddressStorage> saveAddressInfoWithObservable(String zipCode) {
        // Takes the first address of the lookup and overwrites its zip code with the requested
        // one. An empty list throws inside switchMap and reaches onError. A newer emission
        // switches away from any region lookup still in flight.
        return new AddressApiService().getAddressByZip(zipCode).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).switchMap(addressWithZipCodeResponse -> {
                    Address address = addressWithZipCodeResponse.getAddressList().get(0);
                    address.setZipCode(zipCode);
                    return getAddressStorageObservable(address, AddressStorageType.SEARCH_CEP);
                });
    }

    /**
     * Entry point for an Address that is already known, skipping the zip code lookup.
     */
    public Observable<AddressStorage> saveAddressInfo(Address address, AddressStorageType addressType) {
        return getAddressStorageObservable(address, addressType);
    }

    private Observable<AddressStorage> getAddressStorageObservable(final Address address,
                                                                   final AddressStorageType addressType) {
        // zip waits for one item from the region lookup and one from the custom region lookup. If
        // either errors, none of the state below changes. On success the steps run in order:
        // region data, custom region, React notice, then the new current address built by the
        // factory resolved through Koin.
        return Observable.zip(mRegionApiService.getRegionFromZipCode(address.getZipCode()),
                setCustomRegionForZipcode(address), (regionResponse, customRegion) -> {
                    handleRegion(regionResponse);
                    setCustomRegion(customRegion);
                    notifyReactAddressChange(address);
                    AddressStorage addressStorage = KoinJavaComponent.<IAddressStorageFactory>get(IAddressStorageFactory.class).fromAddress(address, addressType);
                    B2WApplication.setCurrentUserAddress(addressStorage);
                    return addressStorage;
                });
    }

    private void notifyReactAddressChange(Address address) {
        Map<String, String> data = new HashMap<>();
        data.put("cep", address.getZipCode());
        B2WReactNativeHost.notifyReactNative("userChangeLocation", data);
    }

    /**
     * Emits the custom region for the address's coordinates. If that request fails, the region is
     * cleared and null is emitted. Without coordinates, the region is cleared, a New Relic event
     * with the address text is logged, and null is emitted. null passed on to setCustomRegion
     * removes the key again.
     */
    private Observable<String> setCustomRegionForZipcode(Address address) {
        if (address.getLatitude() != null && address.getLongitude() != null) {
            FeatureRegionApiService featureRegionService = new FeatureRegionApiService();
            return featureRegionService.getSegmentationByLocation(address.getLatitude(), address.getLongitude())
                    .onErrorResumeNext(throwable -> {
                        setCustomRegion(null);
                        return Observable.just(null);
                    });
        }
        setCustomRegion(null);

        Map<String, String> attributes = new HashMap<>();
        attributes.put("errorMessage", "latitude_null_error");
        attributes.put("address", address.toString());
        NewRelicUtil.INSTANCE.logCustomEvent("MobileApps:AddressSelect", attributes);
        return Observable.just(null);
    }

    private void handleRegion(RegionResponse regionResponse) {
        // A null response changes nothing. Blank strings keep the earlier stored values because
        // each save skips them.
        if (regionResponse != null) {
            saveB2WRegion(regionResponse.getB2wRegion());
            saveMesoRegion(regionResponse.getMesoRegion());
            saveMacroRegion(regionResponse.getMacroRegion());
            saveLegionRegion(regionResponse.getLegionRegion());
            saveOneDayDelivery(regionResponse.getOneDayDelivery());
        }
    }

    private void saveB2WRegion(final String b2wRegion) {
        if (StringUtils.isNotBlank(b2wRegion)) {
            saveValueInPrefs(B2W_REGION, b2wRegion);
        }
    }

    public String getB2WRegion() {
        return getValueFromPrefs(B2W_REGION, "");
    }

    private void saveMacroRegion(final String macroRegion) {
        if (StringUtils.isNotBlank(macroRegion)) {
            saveValueInPrefs(MACRO_REGION, macroRegion);
        }
    }

    public String getMacroRegion() {
        return getValueFromPrefs(MACRO_REGION, "");
    }

    private void saveLegionRegion(final String legionRegion) {
        if (StringUtils.isNotBlank(legionRegion)) {
            saveValueInPrefs(LEGION_REGION, legionRegion);
        }
    }

    public String getLegionRegion() {
        return getValueFromPrefs(LEGION_REGION, "");
    }

    private void saveMesoRegion(final String mesoRegion) {
        if (StringUtils.isNotBlank(mesoRegion)) {
            saveValueInPrefs(MESO_REGION, mesoRegion);
        }
    }

    public String getMesoRegion() {
        return getValueFromPrefs(MESO_REGION, "");
    }

    /**
     * A null flag removes the key, so getOneDayDelivery falls back to false.
     */
    private void saveOneDayDelivery(final Boolean oneDayDelivery) {
        saveBooleanValueInPrefs(ONE_DAY_DELIVERY, oneDayDelivery);
    }

    public Boolean getOneDayDelivery() {
        return getBooleanValueFromPrefs(ONE_DAY_DELIVERY, false);
    }

    /**
     * Update finance information for authenticated users.
     */
    public void updateB2WFinanceInformation() {
        // Runs only while logged in. A non-blank segregation is stored on success, and errors go
        // to Crashlytics.
        if (isLogged()) {
            FinanceService financeService = new FinanceService();
            financeService.getCustomerSegregation(getCustomerId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b2wCustomerSegregation -> saveB2WCustomerSegregation(b2wCustomerSegregation),
                            error -> CrashlyticsUtils.logException(error));
        }
    }

    private void saveB2WCustomerSegregation(final String customerSegregation) {
        // Checks isLogged again because the response arrives later and the user may have logged
        // out meanwhile.
        if (StringUtils.isNotBlank(customerSegregation) && isLogged()) {
            saveValueInPrefs(KEY_FINANCE_CUSTOMER_SEGREGATION, customerSegregation);
        }
    }

    public String getB2WCustomerSegregation() {
        // Returns "" when logged out, even if a value is still stored.
        return isLogged() ? getValueFromPrefs(KEY_FINANCE_CUSTOMER_SEGREGATION, "") : "";
    }

    public void setCustomRegion(final String customRegion) {
        // Passing null removes the key instead of storing null.
        saveValueInPrefs(CUSTOM_REGION, customRegion);
    }

    public String getCustomRegion() {
        // Returns null when no custom region is stored.
        return getValueFromPrefs(CUSTOM_REGION, null);
    }

    public String getRbid() {
        // Falls back to the in-memory mRBID when no stored value exists.
        return getValueFromPrefs(RBID, mRBID);
    }

    private String getValueFromPrefs(String key, String def) {
        // Returns def when preferences were never set.
        if (mSharedPreferences == null) {
            return def;
        }
        return mSharedPreferences.getString(key, def);
    }

    private void saveValueInPrefs(String key, String value) {
        if (mSharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // A null value removes the key. apply writes asynchronously, unlike the commit calls used
        // elsewhere in this class.
        if (value == null) {
            editor.remove(key).apply();
        } else {
            editor.putString(key, value).apply();
        }
    }

    private Boolean getBooleanValueFromPrefs(String key, Boolean def) {
        // Returns def when preferences were never set.
        if (mSharedPreferences == null) {
            return def;
        }
        return mSharedPreferences.getBoolean(key, def);
    }

    private void saveBooleanValueInPrefs(String key, Boolean value) {
        if (mSharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // A null value removes the key so that readers get their default. apply writes
        // asynchronously.
        if (value == null) {
            editor.remove(key).apply();
        } else {
            editor.putBoolean(key, value).apply();
        }
    }

    /**
     * Names of the screen the login flow starts on. requestLoginObservable stores the chosen name
     * in the application.
     */
    public enum LoginStartScreen {

        DEFAULT,
        FACEBOOK,
        SIGN_UP;

        /**
         * Case-sensitive exact match on the constant names. null gives false because equals(null)
         * is false.
         */
        public static boolean contains(String valueToFind) {
            LoginStartScreen[] libraryValues = values();

            for (LoginStartScreen loginStartScreen : libraryValues) {
                if (loginStartScreen.name().equals(valueToFind)) {
                    return true;
                }
            }

            return false;
        }

    }

    /**
     * The only values setCustomerPrimeType will store, which keeps valueOf in getCustomerPrimeType
     * from failing on stored data.
     */
    public enum PrimeType {
        TRIAL,
        STANDARD;


        /**
         * Case-sensitive exact match on the constant names. null or blank input gives false.
         */
        public static boolean contains(String valueToFind) {
            PrimeType[] primeTypes = values();

            for (PrimeType primeType : primeTypes) {
                if (primeType.name().equals(valueToFind)) {
                    return true;
                }
            }

            return false;
        }

    }

}
