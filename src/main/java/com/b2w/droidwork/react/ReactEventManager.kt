/*
 * Bridges React Native JavaScript calls to the app's native cart, analytics, login, location and
 * user-profile services. JS hands in ReadableMap or ReadableArray values, which are converted to
 * hash maps or model builders and passed to app-wide singletons such as the SSO manager, the cart
 * manager and the shared preferences. Results go back through Promise objects, and network calls
 * run on the io scheduler and deliver on the Android main thread. sendNotification feeds both the
 * receivedEvent stack, which popEventStack drains, and the companion's notificationPublishSubject.
 * The STORE_USER_LOCATION preference is written by setStoreUserLocation and read back by
 * getCustomRegion and getStoreUserLocation.
 */
package com.b2w.droidwork.react

import android.accounts.AccountManager
import android.accounts.OperationCanceledException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.Pair
import com.b2w.droidwork.AppConfigResponseParser
import com.b2w.droidwork.CartManager
import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.auth.SSOManager
import com.b2w.droidwork.controller.CartController
import com.b2w.droidwork.controller.CheckoutController
import com.b2w.droidwork.extensions.b2wGetOrDefault
import com.b2w.droidwork.model.ProceedToCheckoutOptions
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.droidwork.model.b2wapi.googleanalytics.HitProduct
import com.b2w.droidwork.model.googleanalytics.HitProductList
import com.b2w.droidwork.service.AddressApiService
import com.b2w.droidwork.service.CustomerApiService
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.droidwork.service.ExuAPIService
import com.b2w.droidwork.service.FeatureRegionApiService
import com.b2w.droidwork.service.ProductServicesApiService
import com.b2w.droidwork.service.WishlistService
import com.b2w.droidwork.util.NewRelicUtil
import com.b2w.droidwork.util.PurchaseFlowLogUtil
import com.b2w.droidwork.util.context.B2WContextUtils
import com.b2w.dto.exception.HttpStatusException
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.gson.Gson
import com.iovation.mobile.android.FraudForceManager
import java.util.Stack
import org.apache.commons.lang3.StringUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * JS finds the module by this string, and getName returns the same value, so the two must change
 * together.
 */
@ReactModule(name = "ReactEventManager")
class ReactEventManager(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    private val TAG = "REACTEVTMNGR"
    private val mContext: Context = reactContext
    /**
     * Holds the names of events sent with rootVc set to false. popEventStack removes one name per
     * call, so its size counts the events not yet consumed.
     */
    private val receivedEvent = Stack<String>()
    /**
     * One token service instance serves both token refresh paths, the social-token path and the
     * stored-password path.
     */
    private val mCustomerTokenApiService = CustomerTokenApiService(mContext)
    private val mProductServicesApiService = ProductServicesApiService()
    /**
     * Assigned only when "react-native-inbox" is enabled at construction. Reading it otherwise
     * throws UninitializedPropertyAccessException, so refreshNotificationBadge checks it first.
     */
    private lateinit var mNotificationMessageApiService: ExuAPIService


    override fun getName(): String = "ReactEventManager"

    init {
        // The feature flag is read once, at construction. Enabling the feature later does not
        // create the service for an instance that already exists.
        if (B2WApplication.getFeatureByService("react-native-inbox").isEnabled) {
            mNotificationMessageApiService = ExuAPIService()
        }
    }

    override fun getConstants(): Map<String, Any> {
        // React Native exposes these entries to JS as constants on the module, so JS can use the
        // event names without hard-coding them.
        val constants = HashMap<String, Any>()
        constants["USER_LOGIN"] = "userLogin"
        constants["USER_LOGOUT"] = "userLogout"
        return constants
    }

    @ReactMethod
    fun notifyProductRemovedFromCart(inputMap: ReadableMap) {
        // Nothing happens, not even analytics, unless the current activity is a
        // BaseActionBarActivity.
        if (currentActivity is BaseActionBarActivity) {
            // A missing key becomes an empty string. A present key whose value is null makes the
            // !! throw.
            val sku: String = if (inputMap.hasKey("sku")) inputMap.getString("sku")!! else ""
            val storeId =
                if (inputMap.hasKey("storeId")) inputMap.getString("storeId")!! else ""

            // Order matters: the removal is tracked, then applied to the cart, and only then is JS
            // told through cartDidUpdate, so JS reloads state that already lacks the SKU.
            GoogleAnalytics.trackProductRemoveFromCart(sku, "BASKET")
            CartManager.getInstance().removeSku(sku, storeId)
            B2WReactNativeHost.notifyReactNative(
                "cartDidUpdate"
            )
        }
    }

    @ReactMethod
    fun setUserSegments(data: ReadableMap) {
        try {
            // The segments are set only when the key is present. A null value is stored as an
            // empty string, and any exception is logged rather than sent back to JS.
            data.takeIf { it.hasKey("segments") }?.let {
                B2WApplication.getSSOManager().userSegments = it.getString("segments") ?: ""
            }
        } catch (e: Exception) {
            Log.e("REACTEVENTMANAGER ", "Error setting user segment", e)
        }
    }

    @ReactMethod
    fun setBundleInfo(inputMap: ReadableMap) {
        if (inputMap.hasKey("bundleVersion")) {
            // commit() writes synchronously, so the bundle version is on disk before this method
            // returns.
            B2WApplication.getSharedPreferences().edit()
                .putString("bundleVersion", inputMap.getString("bundleVersion")).commit()
        }
    }

    @ReactMethod
    fun requestAddressCreation(promise: Promise) {
        // With no current activity this does nothing, and the promise is not settled here.
        currentActivity?.let {
            // Login is requested first, and the customer is fetched only after it succeeds. That
            // lets the customer id and token read at the next step come from the session that
            // login produced.
            B2WApplication.getSSOManager().requestLoginObservable(LoginOrigin.ACCOUNT, currentActivity)
                .subscribe({
                    CustomerApiService().getCustomer("REACT_EVENT_MANAGER", B2WApplication.getSSOManager().customerId, B2WApplication.getSSOManager().customerToken)
                        .subscribe({ customer ->
                            (currentActivity as BaseActionBarActivity).addressPromise = promise
                            // The promise is stored on the activity as addressPromise and is not
                            // resolved in this method. The add-address screen starts with
                            // ADD_ADDRESS_REQUEST_CODE so its result can be matched to this
                            // request.
                            val addAddressIntent = B2WApplication.getInstance().getAddAddressIntent(customer)
                            (currentActivity as BaseActionBarActivity).startActivityForResult(addAddressIntent,
                                ADD_ADDRESS_REQUEST_CODE
                            )
                        }, { error ->
                            error.printStackTrace()
                            // A failure either in login or in fetching the customer rejects the
                            // promise, and no screen is opened in that case.
                            promise.reject(error)
                        })
                }, { error ->
                    promise.reject(error)
                })
        }
    }

    @ReactMethod
    fun notifyProductRemoved(skuId: String, productId: String) {
        Log.d("REACT-EVENT", "EVENT: NOTIFY_PRODUCT_REMOVED: $skuId")
    }

    @ReactMethod
    fun notifyTemporaryListMigrationSuccess() {
        Log.d("REACT-EVENT", "EVENT: NOTIFY_TEMPORARY_LIST_MIGRATION_SUCCESS")
        // Runs after JS confirms that the temporary wishlist was migrated, so the stored temporary
        // list id is no longer needed.
        WishlistService.clearTemporaryListId()
    }

    @ReactMethod
    fun addProductToCart(addProductOptions: ReadableMap) {
        if (currentActivity is BaseActionBarActivity) {
            // The whole JS options map is passed unchanged into AddToCartInput. The call does
            // nothing unless a BaseActionBarActivity is on top.
            CartController(currentActivity!!).deprecated_addToCart(
                AddToCartInput(
                    addProductOptions.toHashMap()
                )
            )
        }
    }

    @ReactMethod
    fun trackProductDetail(screenName: String, hitProduct: ReadableMap) {

        try {
            // Failures are printed and sent to Crashlytics but never reach JS. These tracking
            // methods return nothing, so JS cannot observe them.
            GoogleAnalytics.trackProductDetail(
                screenName,
                HitProduct.Builder().setProductFromMap(hitProduct.toHashMap()).build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
    }

    @ReactMethod
    fun trackImpression(screenName: String,
                        hitProductList: ReadableArray,
                        pageType: String? = null) {
        try {
            // The result is null if converting any element fails, and that null is passed on to
            // trackImpression.
            val hitProductsList = getHitProductListFromReadableArray(hitProductList)
            GoogleAnalytics.trackImpression(screenName, hitProductsList, pageType)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
    }

    @ReactMethod
    fun trackSearchImpression(screenName: String,
                        hitProductList: ReadableMap,
                        pageType: String? = null,
                        customData: ReadableMap?) {
        try {
            // The single map becomes a one-element list, as the helper always returns.
            val hitProductsList = getHitProductListFromReadableMap(hitProductList)
            // A null customData gives a null customHit. Otherwise the JS map is copied into a
            // mutable map.
            val customHit = customData?.toHashMap()?.toMutableMap()
            GoogleAnalytics.trackSearchImpression(screenName, hitProductsList, pageType, customHit)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
    }

    private fun getHitProductListFromReadableMap(hitProductList: ReadableMap): MutableList<HitProductList> {
        // The list always has exactly one element, built from the whole map through setList.
        return mutableListOf(
            HitProductList.Builder().setList(hitProductList.toHashMap()
            ).build()
        )
    }

    private fun getHitProductListFromReadableArray(hitProductListArray: ReadableArray): MutableList<HitProductList>? {
        // Each array element must be a map with a name and a products list, and each product
        // supplies an id and a position. The position is parsed as a float and truncated: "3.0"
        // gives 3.0f, then 3, then "3". An unparsable or missing value gives null through
        // toFloatOrNull, and null.toString() yields the string "null".
        return try {
            val returnArray = mutableListOf<HitProductList>()
            val convertedArray = hitProductListArray.toArrayList()
            convertedArray.forEach { value ->
                val valueMap = value as Map<String, Any>
                returnArray.add(
                    HitProductList.Builder()
                        .setName(valueMap.b2wGetOrDefault("name", "").toString())
                        .setProducts((valueMap.b2wGetOrDefault("products", listOf<Map<String, Any>>()) as List<Map<String, Any>>)
                            .map {
                                HitProduct.Builder()
                                    .setId(it.b2wGetOrDefault("id", "").toString())
                                    .setPosition(
                                        it.b2wGetOrDefault("position", "")
                                            .toString()?.toFloatOrNull()?.toInt().toString()
                                    ).build()
                            }.toMutableList()
                        ).build()
                )
            }
            returnArray
        } catch (exception: Exception) {
            exception.printStackTrace()
            CrashlyticsUtils.logException(exception)
            // Returning null, and not an empty list, makes callers pass null onward after the
            // exception has been logged.
            null
        }
    }

    @ReactMethod
    fun trackEvent(action: String,
                   category: String?,
                   hitProductList: ReadableMap,
                   eventLabel: String?,
                   pageType: String? = null) {
        try {
            val hitProductsList = getHitProductListFromReadableMap(hitProductList)
            // Product-level event: the single map is wrapped into a one-element list before
            // tracking.
            GoogleAnalytics.trackEvent(action, category, hitProductsList, eventLabel, pageType)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
    }

    @ReactMethod
    fun trackGAEvent(action: String,
                   category: String?,
                   label: String?,
                   pageType: String? = null,
                   customData: ReadableMap?) {
        try {
            val customHit = customData?.toHashMap()?.toMutableMap()
            // Plain event with no products, using the trackEvent overload that takes a label and
            // custom data.
            GoogleAnalytics.trackEvent(action, category, label, pageType, customHit)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
    }

    @ReactMethod
    fun trackScreen(screenName: String, pageType: String? = null, customData: ReadableMap? = null) {
        try {
            val customHit = customData?.toHashMap()?.toMutableMap()
            // customData is optional, and a null value gives a screen hit with no custom fields.
            GoogleAnalytics.trackScreenGeneric(screenName, pageType, customHit)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }
    }

    @ReactMethod
    fun proceedToCheckout(inputMap: ReadableMap) {
        // currentActivity is passed even when it is null. The purchase-flow log at the end runs
        // only if proceedToCheckout returns without throwing.
        val checkoutController = CheckoutController(currentActivity)
        checkoutController.proceedToCheckout(ProceedToCheckoutOptions(inputMap))

        PurchaseFlowLogUtil.trackProceedToCheckout()
    }

    @ReactMethod
    fun closeReactContainer() {
        Log.d("REACT-EVENT", "CLOSE_ACTIVITY")

        try {
            if (currentActivity != null) {
                // This finishes whichever activity hosts the React view, closing that container
                // screen.
                currentActivity!!.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @ReactMethod
    fun setExternalParameters(data: ReadableMap, shouldOverride: Boolean?) {
        // shouldOverride is forwarded as received, including null. The cart is refreshed after
        // this only when an activity exists.
        CartManager.getInstance().setExternalParameters(data, shouldOverride)


        if (currentActivity != null) {
            CartController(currentActivity!!).updateCart()
        }

    }

    @ReactMethod
    fun getBazaarvoiceFingerprint(promise: Promise) {
        // With the feature present and enabled, the promise resolves with the FraudForce blackbox
        // string. In every other case it resolves with an empty string.
        B2WApplication.getFeatureByService("bazaarvoice")?.let {
            if (it.isEnabled!!) {
                promise.resolve(FraudForceManager.getInstance().getBlackbox(mContext))
                // The early return keeps the promise from being resolved a second time at the end.
                return
            }


        }

        promise.resolve("")
    }

    @ReactMethod
    fun isFirstLaunch(promise: Promise) {
        // The flag is stored as a string, so only the exact value "true" gives true. The values
        // "false", "" and null all give false.
        promise.resolve(CartManager.getInstance().isFirstLaunch() == "true")
    }

    @ReactMethod
    fun sendNotification(eventName: String, data: ReadableMap) {
        // Every event is published to all subscribers. Only events whose data has rootVc
        // explicitly false are pushed onto the stack: a missing rootVc or a true one is published
        // but not stacked.
        notificationPublishSubject.onNext(Pair(eventName, data))
        if (data.hasKey("rootVc") && !data.getBoolean("rootVc")) {
            receivedEvent.push(eventName)
        }
    }

    @ReactMethod
    fun getToken(forceRefresh: Boolean?, promise: Promise) {
        // Logged in with forceRefresh true fetches a new token from the server. Logged in with
        // false returns the cached token, and not logged in also returns whatever customerToken
        // holds. Synchronous exceptions, including a null forceRefresh reaching !!, reject the
        // promise.
        try {

            if (B2WApplication.getSSOManager() != null && B2WApplication.getSSOManager().isLogged) {
                if (forceRefresh!!) {
                    // Facebook is checked before Google, and getSocialCustomerToken uses the same
                    // order. A session linked to both providers therefore refreshes with the
                    // Facebook token.
                    if (B2WApplication.getSSOManager().isConnectedWithFacebook || B2WApplication.getSSOManager().isConnectedWithGoogle) {
                        getSocialCustomerToken(promise)
                    } else {
                        getCustomerTokenB2W(promise)
                    }

                } else {
                    promise.resolve(B2WApplication.getSSOManager().customerToken)
                }
            } else {
                promise.resolve(B2WApplication.getSSOManager().customerToken)
            }

        } catch (e: Exception) {
            promise.reject(e)
        }
    }

    private fun getSocialCustomerToken(promise: Promise) {
        var accessToken = ""
        if (B2WApplication.getSSOManager().isConnectedWithFacebook) {
            accessToken = B2WApplication.getSSOManager().getFacebookAccessToken()
        } else if (B2WApplication.getSSOManager().isConnectedWithGoogle) {
            accessToken = B2WApplication.getSSOManager().googleAccessToken
        }

        // The work runs on io and the callbacks run on the main thread. The resolved value is the
        // token string from the login response.
        mCustomerTokenApiService.login(LoginOrigin.REACT_EVENT_MANAGER, accessToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (!it.hasErrors()) {
                    promise.resolve(it.token)
                } else {
                    // When the response has errors but no errorResponse, the promise is rejected
                    // with a generic exception.
                    if (it.errorResponse != null)
                    // An error response carries its message and HTTP status into an
                    // HttpStatusException, so JS sees the server's status code.
                    promise.reject(HttpStatusException(it.errorResponse.message, it.errorResponse.httpStatusCode,""))
                    else promise.reject(Exception("Token login failed"))
                }
            },{
                promise.reject(it)
            })
    }

    private fun getCustomerTokenB2W(promise: Promise) {
        // Logs in again with the main account's name and the password stored by AccountManager. A
        // null main account throws here, synchronously, and getToken's catch rejects the promise.
        // Network failures arrive through the error callback instead.
        val account = B2WApplication.getSSOManager().mainAccount
        var login = account!!.name
        val manager = AccountManager.get(mContext)
        val password = manager.getPassword(B2WApplication.getSSOManager().mainAccount)
        mCustomerTokenApiService.login(LoginOrigin.REACT_EVENT_MANAGER, login, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (!it.hasErrors()) {
                    promise.resolve(it.token)
                } else {
                    // As in the social path, errors without an errorResponse reject the promise
                    // with a generic exception.
                    if (it.errorResponse != null) promise.reject(
                        HttpStatusException(
                            it.errorResponse.message,
                            it.errorResponse.httpStatusCode,
                            ""
                        )
                    )
                    else promise.reject(Exception("Token login failed"))
                }
            }, {
                promise.reject(it)
            })
    }

    @ReactMethod
    fun getCustomRegion(promise: Promise) {
        // Sources are tried in a fixed order: the cached region, then the stored latitude and
        // longitude, then the stored zip code, then the logged-in user's main address, and finally
        // null. Every failure resolves null rather than rejecting.
        val cachedSegment = B2WApplication.getSSOManager().customRegion
        // If the preference is absent or cannot be parsed, convertJsonStringToBundle falls back to
        // an empty Bundle. latitude, longitude and cep then come back null.
        val storedLocation = convertJsonStringToBundle(
            B2WApplication.getSharedPreferences().getString(
                "STORE_USER_LOCATION",
                ""
            )
        )
        val latitude = storedLocation.getString("latitude")
        val longitude = storedLocation.getString("longitude")
        val zipcode = storedLocation.getString("cep")

        // A cached region resolves at once, without any network call.
        if (cachedSegment != null) {
            promise.resolve(cachedSegment)
        } else if (latitude != null && longitude != null) {
            FeatureRegionApiService().getSegmentationByLocation(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newCustomRegion ->
                    B2WApplication.getSSOManager().customRegion = newCustomRegion
                    promise.resolve(newCustomRegion)
                }, { error ->
                    B2WApplication.getSSOManager().customRegion = null
                    promise.resolve(null)
                })
        } else if (zipcode != null && zipcode.isNotBlank()) {
            FeatureRegionApiService().getSegmentationByZipCode(zipcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newCustomRegion ->
                    B2WApplication.getSSOManager().customRegion = newCustomRegion
                    promise.resolve(newCustomRegion)
                }, { error ->
                    error.printStackTrace()
                    promise.resolve(null)
                })
        } else if (B2WApplication.getSSOManager().isLogged) {
            // The main address's zip code feeds the segmentation lookup through flatMap. A null
            // address makes it!! throw inside the chain, and the promise then resolves null.
            AddressApiService().getMainAddress()
                .subscribeOn(Schedulers.io())
                .flatMap { FeatureRegionApiService().getSegmentationByZipCode(it!!.zipCode) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newCustomRegion ->
                    B2WApplication.getSSOManager().customRegion = newCustomRegion
                    promise.resolve(newCustomRegion)
                }, { error ->
                    error.printStackTrace()
                    promise.resolve(null)
                })
        } else {
            promise.resolve(null)
        }
    }

    private fun updateCustomRegion(locationData: ReadableMap) {
        // The coordinates take priority over cep. Null coordinate values become empty strings and
        // are still sent.
        if (locationData.hasKey("latitude") && locationData.hasKey("longitude")) {
            val latitude = locationData.getString("latitude") ?: ""
            val longitude = locationData.getString("longitude") ?: ""
            FeatureRegionApiService().getSegmentationByLocation(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    B2WApplication.getSSOManager().customRegion = it
                }, {
                    it.printStackTrace()
                    B2WApplication.getSSOManager().customRegion = null
                })
        } else if (locationData.hasKey("cep")) {
            // A cep key whose value is null starts no request and leaves the cached region
            // unchanged.
            locationData.getString("cep")?.let {
                FeatureRegionApiService().getSegmentationByZipCode(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ newCustomRegion ->
                        B2WApplication.getSSOManager().customRegion = newCustomRegion
                    }, { error ->
                        error.printStackTrace()
                        B2WApplication.getSSOManager().customRegion = null
                    })
            }
        }
    }

    @ReactMethod
    fun setStoreUserLocation(locationData: ReadableMap, promise: Promise) {
        try {
            // The JSON is built first, so a failed conversion rejects before any state changes.
            val json = Gson().toJson(locationData.toHashMap())
            // The region update starts asynchronously and is not awaited. The promise can resolve
            // true before the new region is stored.
            updateCustomRegion(locationData)
            // The location is persisted before setupAddress and the geolocation bar refresh, so
            // they can read the new value.
            B2WApplication.getSharedPreferences().edit()
                .putString("STORE_USER_LOCATION", json).commit()
            B2WApplication.setupAddress()
            if (currentActivity is BaseActionBarActivity) {
                (currentActivity as BaseActionBarActivity).updateGeolocationBarAddress()
            }
            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject(e)
        }
    }

    @ReactMethod
    fun getStoreUserLocation(promise: Promise) {
        try {
            // An absent key resolves null, which JS can tell apart from an empty location map.
            if (!B2WApplication.getSharedPreferences().contains("STORE_USER_LOCATION")) {
                promise.resolve(null)
                return
            }
            val mapper = ObjectMapper()
            val json = B2WApplication.getSharedPreferences()
                .getString("STORE_USER_LOCATION", "")
            val rootNode = mapper.readTree(json)
            // The Jackson tree is converted to a Bundle, then to a JS map.
            val options = AppConfigResponseParser().convertToBundle(rootNode)
            promise.resolve(Arguments.fromBundle(options))
        } catch (e: Exception) {
            promise.reject(e)
        }
    }

    /**
     * Any parse or conversion exception yields an empty Bundle, so callers get null values and no
     * exception.
     */
    fun convertJsonStringToBundle(json: String?): Bundle = try {
        val rootNode = ObjectMapper().readTree(json)
        AppConfigResponseParser().convertToBundle(rootNode)
    } catch (e: Exception) {
        Bundle()
    }

    @ReactMethod
    fun getCustomerId(promise: Promise) {
        val value: String? =
            if (B2WApplication.getSSOManager() != null) B2WApplication.getSSOManager().customerId else ""
        promise.resolve(value)
    }

    @ReactMethod
    fun getCartId(promise: Promise) {
        // Both an empty saved cart id and a null one resolve as "".
        val value: String =
            if (B2WApplication.getCartManager() != null && StringUtils.isNotEmpty(
                    CartManager.getInstance().savedCartId
                )
            ) CartManager.getInstance().savedCartId else ""
        promise.resolve(value)
    }

    @ReactMethod
    fun setCartBadgeCount(count: Int) {
        try {
            // Any failure, such as a null activity or one that is not a BaseActionBarActivity, is
            // swallowed, and the badge is left as it was.
            with((mContext as ReactApplicationContext).currentActivity as BaseActionBarActivity) {
                setCartBadge(count)
            }
        } catch (e: Exception) {
        }
    }

    @ReactMethod
    fun getCartProductsCount(promise: Promise) {
        // Resolves 0 when there is no cart manager.
        val value: Int =
            if (B2WApplication.getCartManager() != null) B2WApplication.getCartManager()
                .itemCount else 0
        promise.resolve(value)
    }

    @ReactMethod
    fun getUserId(promise: Promise) {
        val value: String? =
            if (B2WApplication.getSSOManager() != null) B2WApplication.getSSOManager().getUid() else ""
        promise.resolve(value)
    }

    @ReactMethod
    fun getSessionId(promise: Promise) {
        val value: String? =
            if (B2WApplication.getSSOManager() != null) B2WApplication.getSSOManager().getSessionId() else ""
        promise.resolve(value)
    }

    @ReactMethod
    fun getCredentials(promise: Promise) {
        // With no SSO manager JS receives an empty map. Otherwise it receives customerId and
        // token, either of which may be null.
        val value = Bundle()
        if (B2WApplication.getSSOManager() != null) {
            value.putString("customerId", B2WApplication.getSSOManager().getCustomerId())
            value.putString("token", B2WApplication.getSSOManager().getCustomerToken())
        }

        promise.resolve(Arguments.fromBundle(value))
    }

    @ReactMethod
    fun getCurrentLocation(promise: Promise) {
        // Every call rejects with code LOCATION_OFF. No location lookup or settings check happens
        // here.
        promise.reject("LOCATION_OFF", "The location setting is off")
    }


    private fun isLocationEnabled(locationManager: LocationManager): Boolean {
        var gpsEnabled: Boolean
        // This is new method provided in API 28
        gpsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            val mode: Int
            mode = Settings.Secure.getInt(
                mContext.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
        return gpsEnabled
    }

    @ReactMethod
    fun openLocationSettings() {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // mContext is the React application context, not an activity. Starting an activity
            // from it requires FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        } catch (e: java.lang.Exception) {
        }
    }

    @ReactMethod
    fun getB2WContext(promise: Promise) {
        // The default context bundle is converted into a JS map.
        val b2wContext = Arguments.fromBundle(B2WContextUtils.getDefaultContextBundle())
        promise.resolve(b2wContext)
    }

    @ReactMethod
    fun getAdobeSegments(promise: Promise) {
        promise.resolve(B2WApplication.getSSOManager().userSegments)
    }

    @ReactMethod
    fun getUniqueDeviceIdentifier(promise: Promise) {
        val value: String? =
            if (B2WApplication.getSSOManager() != null) B2WApplication.getSSOManager()
                .getAndroidId() else ""
        promise.resolve(value)
    }

    @ReactMethod
    fun requestLogin(loginOrigin: String, promise: Promise) {
        // An unknown origin name makes LoginOrigin.valueOf throw before any login starts. Login
        // failures resolve, never reject: a user cancellation gives logged false with error false,
        // and any other failure gives logged false with error true.
        B2WApplication.getSSOManager()
            .requestLoginObservable(LoginOrigin.valueOf(loginOrigin), currentActivity)
            .subscribe({ options: Bundle? ->
                promise.resolve(Arguments.fromBundle(options))
            }, { error: Throwable? ->
                val result = Bundle()
                result.putBoolean("logged", false)
                result.putBoolean("error", error !is OperationCanceledException)
                promise.resolve(Arguments.fromBundle(result))
            })
    }

    @ReactMethod
    fun requestFacebookLogin(loginOrigin: String, promise: Promise) {
        // Same flow as requestLogin, but the login UI opens on its Facebook screen.
        getLoginStartingAtScreen(
            SSOManager.LoginStartScreen.FACEBOOK,
            loginOrigin,
            promise
        )
    }

    @ReactMethod
    fun requestSignUpLogin(loginOrigin: String, promise: Promise) {
        // Same flow as requestLogin, but the login UI opens on its sign-up screen.
        getLoginStartingAtScreen(
            SSOManager.LoginStartScreen.SIGN_UP,
            loginOrigin,
            promise
        )
    }

    private fun getLoginStartingAtScreen(
        startScreen: SSOManager.LoginStartScreen,
        loginOrigin: String, promise: Promise
    ) {
        // Shared by the Facebook and sign-up entry points, and it returns the same result shape as
        // requestLogin.
        B2WApplication.getSSOManager()
            .requestLoginObservable(
                LoginOrigin.valueOf(loginOrigin),
                startScreen,
                currentActivity
            )
            .subscribe({ options: Bundle? ->
                promise.resolve(Arguments.fromBundle(options))
            }, { error: Throwable? ->
                val result = Bundle()
                result.putBoolean("logged", false)
                result.putBoolean("error", error !is OperationCanceledException)
                promise.resolve(Arguments.fromBundle(result))
            })
    }

    @ReactMethod
    fun logout() {
        B2WApplication.getSSOManager().logout()
    }

    @ReactMethod
    fun getFeatureByName(featureName: String, promise: Promise) {
        // An unknown feature resolves an empty map, not null. A present feature whose isEnabled is
        // null makes the !! throw.
        val feature = B2WApplication.getFeatureByService(featureName)
        feature?.let {

            val result = Bundle()
            result.putString("name", featureName)
            result.putBoolean("isEnabled", feature.isEnabled!!)
            result.putString("apiKey", feature.apiKey)
            result.putString("endpoint", feature.endpoint)
            result.putBundle("extras", feature.extrasRNBundle)

            promise.resolve(Arguments.fromBundle(result))
        } ?: promise.resolve(Arguments.fromBundle(Bundle()))
    }

    @ReactMethod
    fun getUser(promise: Promise) {
        var result = Bundle()
        // A user who is not logged in gets an empty map. The profile picture is filed under the
        // key of each connected provider, so a user linked to both gets the same picture under
        // both keys.
        if (B2WApplication.getSSOManager().isLogged) {
            result.putString("customerId", B2WApplication.getSSOManager().customerId)
            result.putString("name", B2WApplication.getSSOManager().customerFullName)
            result.putString("nickname", B2WApplication.getSSOManager().customerNickName)
            result.putString("email", B2WApplication.getSSOManager().customerEmail)
            result.putString("document", B2WApplication.getSSOManager().customerDocument)
            result.putString("type", B2WApplication.getSSOManager().customerType)
            result.putBoolean(
                "isConnectedWithFacebook",
                B2WApplication.getSSOManager().isConnectedWithFacebook
            )

            result.putBoolean(
                "isConnectedWithGoogle",
                B2WApplication.getSSOManager().isConnectedWithGoogle
            )
            if (B2WApplication.getSSOManager().isConnectedWithFacebook) {
                result.putString(
                    "facebookProfilePicture",
                    B2WApplication.getSSOManager().customerProfilePicture
                )
            }
            if (B2WApplication.getSSOManager().isConnectedWithGoogle) {
                result.putString(
                    "googleProfilePicture",
                    B2WApplication.getSSOManager().customerProfilePicture
                )
            }
            val customerPrime: Boolean = B2WApplication.getSSOManager().isCustomerPrime
            result.putBoolean("isPrime", customerPrime)
        }
        promise.resolve(Arguments.fromBundle(result))
    }

    @ReactMethod
    fun trackFlowsenseEvent(event: String, data: ReadableMap) {
        // The event is forwarded only while a BaseActionBarActivity is on top, and failures are
        // printed only.
        if (currentActivity is BaseActionBarActivity) {
            try {
                B2WApplication.getInstance().trackFlowsenseEvent(event, data.toHashMap())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @ReactMethod
    fun refreshNotificationBadge() {
        // The service exists only when the inbox feature was enabled at construction, so the
        // isInitialized check prevents UninitializedPropertyAccessException.
        if (currentActivity is BaseActionBarActivity && ::mNotificationMessageApiService.isInitialized) {
            Log.d(javaClass.simpleName, "fetchAndRefreshInboxCount")
            // The subscription has no callbacks, so the fetched count is not read in this method.
            mNotificationMessageApiService.getNotificationsCount().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }

    @ReactMethod
    fun openInAppRating() {
        // hasCustomerId is captured before the asynchronous request and is reported in both
        // outcome events.
        val hasCustomerId = (B2WApplication.getSSOManager().getCustomerId() != null)
        // The !! throws if no activity is present when the call is made.
        val contextActivity = currentActivity!!
        val manager = ReviewManagerFactory.create(contextActivity)
        val request: Task<ReviewInfo?> = manager.requestReviewFlow()
        // The listener runs later, so the current activity is read again. If it is gone by then,
        // nothing is launched or logged.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result as ReviewInfo
                // start the review flow
                val activity = currentActivity ?: return@addOnCompleteListener
                manager.launchReviewFlow(activity, reviewInfo)
                val event2Params = mutableMapOf<String, Any>("in_app_review_success" to hasCustomerId)
                // The success event is logged right after launchReviewFlow is called, without
                // waiting for the flow to finish.
                NewRelicUtil.logCustomEvent("MobileApps:InAppRating", "IN_APP_RATING_LAUNCH_SUCCSESS", event2Params)
            } else {
                val message : String = "openInAppRating failed"
                Log.d("in_app_review_failed", message)
                val event1Params = mutableMapOf<String, Any>("in_app_review_failed" to hasCustomerId)
                NewRelicUtil.logCustomEvent("MobileApps:InAppRating", "IN_APP_RATING_LAUNCH_FAILED", event1Params)
            }

        }

    }


    @ReactMethod
    fun getUTMParams(promise: Promise){
        try {
            val result = Bundle()
            // Each UTM value is read from a new CartManager instance, not from getInstance(). Any
            // exception rejects the promise and is also reported.
            result.putString("utm_campaign", CartManager().getUtmCampaign())
            result.putString("utm_source", CartManager().getUtmSource())
            result.putString("utm_medium", CartManager().getUtmMedium())
            result.putString("utm_content", CartManager().getUtmContent())
            promise.resolve(Arguments.fromBundle(result))
        }catch (e: Exception) {
            promise.reject(e)
            e.printStackTrace()
            CrashlyticsUtils.logException(e)

        }


    }


    /**
     * @return Returns if has popped an event from the stack
     */
    fun popEventStack(): Boolean {
        // Last in, first out: the most recently stacked event name is removed first, and that name
        // is not returned to the caller.
        return if (receivedEvent.isEmpty()) {
            false
        } else {
            receivedEvent.pop()
            true
        }
    }

    companion object {

        /**
         * The add-address activity is started with this code, so its result can be matched back to
         * requestAddressCreation.
         */
        const val ADD_ADDRESS_REQUEST_CODE = 7777
        const val OPEN_DELIVERY_TRACKING_REQUEST_CODE = 2222

        /**
         * Shared by every instance of the module. As a PublishSubject, it gives each subscriber
         * only the events sent after that subscriber subscribed.
         */
        var notificationPublishSubject: PublishSubject<Pair<String, ReadableMap>> =
            PublishSubject.create<Pair<String, ReadableMap>>()
    }
}
