/*
 * Keeps the customer's session state for the app on top of Android's AccountManager and a
 * shared-preferences wrapper. Logged-in status comes from whether an account of the configured
 * type exists. Customer details, tokens, segments and regions are read from preferences, and most
 * profile getters return "" when no account exists. A rolling session id and a temporary or hashed
 * user id are derived on read. Login runs AccountManager's token flow, either as a Kotlin Flow or
 * as an Rx Observable, and then refreshes loggedInStateFlow. Logout removes the account, clears
 * stored data, rotates the session id and unregisters push and analytics identity.
 */
package io.galvidor.core.manager.accountsessionmanager

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.logging.CrashlyticsUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.security.riskified.Riskified
import io.galvidor.core.service.IFacebookUtils
import io.galvidor.core.service.IPusherApiService
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.util.Hash

import java.security.NoSuchAlgorithmException
import java.sql.Timestamp
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.apache.commons.lang3.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * accountInfo is read as account type at index 0 and auth token type at index 1. mainAccount
 * tolerates an empty array, but both login paths index 0 and 1 directly, so login needs at least
 * two entries.
 */
class AccountSessionManagerImpl(
    private val coreSharedPreferences: ICoreSharedPreferences,
    private val accountManager: AccountManager,
    private val accountInfo: Array<String>,
    private val contentResolver: ContentResolver,
    private val configProvider: IConfigProvider,
    private val coreConstants: CoreConstants,
    private val facebookUtils: IFacebookUtils,
    pusherApiServiceLazy: Lazy<IPusherApiService>
) : AccountSessionManager, KoinComponent {

    /**
     * Resolved through Koin on first use, so the first login or logoutByUser call triggers the
     * lookup.
     */
    private val riskified: Riskified by inject()
    /**
     * Delegating to the Lazy means the push service is only created when unregisterDeviceOnPusher
     * first runs.
     */
    private val pusherApiService: IPusherApiService by pusherApiServiceLazy

    /**
     * Seeded from preferences at construction. After that it changes only through
     * setCurrentUserAddress and expireStoreLocation, so writes made to the same key elsewhere are
     * not reflected here.
     */
    private val _currentAddress: MutableStateFlow<AddressStorage?> =
        MutableStateFlow(currentUserAddress)
    override val currentAddress: StateFlow<AddressStorage?> = _currentAddress

    /**
     * The initial value queries AccountManager once. Later it is updated only by the login paths
     * and logout, not when the account disappears by other means.
     */
    private val _loggedInStateFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(value = isLogged())

    override val loggedInStateFlow: StateFlow<Boolean> = _loggedInStateFlow

    /**
     * Sliding session window. A missing generation time defaults to now, which gives diff 0. For
     * example, an id generated at t and read at t+20 min has diff 1,200,000 ms, above half the
     * limit, so the timer is reset and the id kept. If it is instead first read at t+31 min, diff
     * 1,860,000 exceeds 1,800,000 and a new id is created. Reads in the first 15 minutes do not
     * extend the window.
     */
    override val sessionId: String
        get() {
            val nowInMillis = System.currentTimeMillis()
            val diff = nowInMillis - coreSharedPreferences.getLong(
                SESSION_ID_GENERATION_TIME,
                default = nowInMillis
            )

            // The missing-key check covers first use, where diff is 0 but no id exists yet.
            if (!coreSharedPreferences.containsKey(SESSION_ID) || diff > SESSION_TIME_LIMIT) {
                generateSessionId()
            } else if (diff > SESSION_TIME_LIMIT / 2) {
                resetTimer()
            }

            return coreSharedPreferences.getString(SESSION_ID)
        }

    private fun resetTimer() =
        coreSharedPreferences.saveLong(
            key = SESSION_ID_GENERATION_TIME,
            value = System.currentTimeMillis()
        )

    /**
     * Also restarts the window, so sessionId will not rotate it again immediately.
     */
    override fun generateSessionId() {
        resetTimer()
        val unixTime = Timestamp(System.currentTimeMillis()).time
        // The id is the epoch millis, a dot, and the text of a random double, cut to at most 36
        // characters.
        val uuid = "$unixTime.${Math.random()}"
            .take(36)
        coreSharedPreferences.saveString(SESSION_ID, value = uuid)
    }

    /**
     * For a logged-in account this is the SHA-384 hash of the account name. A blank name or a
     * missing hash algorithm yields "".
     */
    override val uid: String
        get() {
            val uid = StringBuilder()
            try {
                // Without a logged account a stored temporary id is reused or a new one is created
                if (!isLogged()) {
                    val temporaryUid = coreSharedPreferences.getString(TEMPORARY_UID)
                    // A blank stored value counts as absent, so a fresh id is generated and
                    // persisted.
                    return if (StringUtils.isNotBlank(temporaryUid)) temporaryUid else generateTemporaryUID()
                }

                val mainAccount = mainAccount
                val id = mainAccount?.name ?: ""
                if (id.isNotBlank()) {
                    uid.append(Hash.hashSHA384(id))
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            return uid.toString()
        }

    /**
     * Builds "va_<millis>_<random>" and saves it, so later calls reuse the same id while it stays
     * stored.
     */
    private fun generateTemporaryUID(): String {
        val unixTime = Timestamp(Date().time).time
        return "va_${unixTime}_${Math.random()}".apply {
            coreSharedPreferences.saveString(TEMPORARY_UID, value = this)
        }
    }

    /**
     * Queries AccountManager on every access and returns the first account of the configured type.
     * Since isLogged and every profile getter go through here, each of them also performs that
     * query.
     */
    override val mainAccount: Account?
        get() {
            return when {
                accountInfo.isEmpty() -> null
                else -> {
                    val accounts = accountManager.getAccountsByType(accountInfo.first())
                    when {
                        accounts.isNotEmpty() -> accounts[0]
                        else -> null
                    }
                }
            }
        }

    override val androidId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    override val androidDeviceName: String
        get() = Build.MODEL

    /**
     * The getter hides stored segments when no account exists, but the setter writes regardless of
     * login state.
     */
    override var userSegments: String
        get() = when {
            isLogged() -> coreSharedPreferences.getString(KEY_USER_SEGMENTS)
            else -> ""
        }
        set(value) {
            coreSharedPreferences.saveString(KEY_USER_SEGMENTS, value = value)
        }

    /**
     * Splits on commas. An empty value gives a one-element list containing "", not an empty list.
     */
    override val userSegmentsList: List<String>
        get() = userSegments.split(",")

    /**
     * Like userSegments, stored ids are returned only while an account exists.
     */
    override val userSegmentsIds: String
        get() = when {
            isLogged() -> coreSharedPreferences.getString(KEY_USER_SEGMENTS_IDS)
            else -> ""
        }

    override fun setUserSegmentIds(userSegmentIds: String?) {
        coreSharedPreferences.saveString(KEY_USER_SEGMENTS_IDS, value = userSegmentIds)
    }

    override var customerId: String
        get() = coreSharedPreferences.getString(CUSTOMER_ID)
        set(value) = coreSharedPreferences.saveString(CUSTOMER_ID, value = value)

    override var customerToken: String
        get() = coreSharedPreferences.getString(CUSTOMER_TOKEN)
        set(value) = coreSharedPreferences.saveString(CUSTOMER_TOKEN, value = value)

    override val customerFullName: String
        get() = when {
            isLogged() -> coreSharedPreferences.getString(KEY_CUSTOMER_FULL_NAME)
            else -> ""
        }

    override val customerNickName: String
        get() = when {
            isLogged() -> coreSharedPreferences.getString(KEY_CUSTOMER_NICKNAME)
            else -> ""
        }

    override val customerDocument: String
        get() = when {
            isLogged() -> coreSharedPreferences.getString(KEY_CUSTOMER_DOCUMENT)
            else -> ""
        }

    override val customerType: String
        get() = when {
            isLogged() -> coreSharedPreferences.getString(KEY_CUSTOMER_TYPE)
            else -> ""
        }

    /**
     * Both conditions must hold. A feature without an "isActive" extra counts as not prime.
     */
    override fun isCustomerPrime(): Boolean {
        val primeFeature = configProvider.getFeatureByKey(IS_CUSTOMER_PRIME)
        return (primeFeature.isFeatureEnabled && primeFeature.getBooleanExtraValue("isActive", false))
    }

    override var ameToken: String
        get() = coreSharedPreferences.getString(AME_TOKEN)
        set(value) = coreSharedPreferences.saveString(AME_TOKEN, value = value)

    override var ameRefreshToken: String
        get() = coreSharedPreferences.getString(AME_REFRESH_TOKEN)
        set(value) = coreSharedPreferences.saveString(AME_REFRESH_TOKEN, value = value)

    /**
     * Removes only the two balance tokens and leaves customer credentials and profile untouched.
     */
    override fun clearAmeLightAuth() {
        coreSharedPreferences.apply {
            removeKey(AME_TOKEN)
            removeKey(AME_REFRESH_TOKEN)
        }
    }

    /**
     * The customer type is always stored as "PF", whatever the customer object holds.
     */
    override fun updateCustomerSavedInfo(customer: Customer) {
        coreSharedPreferences.apply {
            saveString(KEY_CUSTOMER_DOCUMENT, value = customer.document)
            saveString(KEY_CUSTOMER_FULL_NAME, value = customer.name)
            saveString(KEY_CUSTOMER_NICKNAME, value = customer.nickname)
            saveString(KEY_CUSTOMER_TYPE, value = "PF")
        }
    }

    /**
     * Clears profile fields and segments but leaves token, id and account name, which
     * expireCredentials removes.
     */
    override fun expireUserInfo() {
        coreSharedPreferences.apply {
            removeKey(KEY_CUSTOMER_DOCUMENT)
            removeKey(KEY_CUSTOMER_NICKNAME)
            removeKey(KEY_CUSTOMER_FULL_NAME)
            removeKey(KEY_CUSTOMER_TYPE)
            removeKey(KEY_USER_SEGMENTS)
            removeKey(KEY_USER_SEGMENTS_IDS)
        }
    }

    /**
     * Removes the keys written by saveUserInformation.
     */
    override fun expireCredentials() {
        coreSharedPreferences.apply {
            removeKey(AccountManager.KEY_ACCOUNT_NAME)
            removeKey(CUSTOMER_TOKEN)
            removeKey(CUSTOMER_ID)
        }
    }

    /**
     * Login state depends only on the Android account, not on stored tokens, so this can disagree
     * with hasValidCredentials.
     */
    override fun isLogged(): Boolean = mainAccount != null

    override fun saveUserInformation(accountId: String, token: String, id: String) {
        coreSharedPreferences.apply {
            saveString(AccountManager.KEY_ACCOUNT_NAME, value = accountId)
            saveString(CUSTOMER_TOKEN, value = token)
            saveString(CUSTOMER_ID, value = id)
        }
    }

    /**
     * Both values must be non-blank.
     */
    override fun hasValidCredentials(): Boolean =
        StringUtils.isNotBlank(customerId) && StringUtils.isNotBlank(customerToken)

    // Reading the origin consumes it
    override var loginScreenOrigin: String
        get() =
            LOGIN_SCREEN_ORIGIN.also {
                // The value lives in a companion var, so it is shared by every instance and lost
                // when the process dies.
                LOGIN_SCREEN_ORIGIN = ""
            }
        set(value) {
            LOGIN_SCREEN_ORIGIN = value
        }

    // Reading the start screen consumes it
    override var loginStartScreen: String
        get() =
            LOGIN_START_SCREEN.also {
                // Same consume-on-read pattern as loginScreenOrigin, backed by the shared
                // companion var.
                LOGIN_START_SCREEN = ""
            }
        set(value) {
            LOGIN_START_SCREEN = value
        }

    /**
     * Order matters for readers of loggedInStateFlow. The account and stored data are gone before
     * the flow emits false. A new session id starts the next session, and featureRegion is written
     * as null. Push unregistration runs asynchronously, so logout returns before it finishes.
     */
    override fun logout() {
        removeMainAccount()
        expireCredentials()
        expireUserInfo()
        generateSessionId()
        featureRegion = null
        facebookUtils.cleanFacebookAdvancedMatchingData()
        setLoggedInState(isLoggedIn = false)
        unregisterDeviceOnPusher()
        unregisterFromFirebase()
    }

    /**
     * Clearing the user id and default parameters stops later analytics events from carrying the
     * previous user.
     */
    fun unregisterFromFirebase() {
        Firebase.analytics.run {
            setUserId(null)
            setDefaultEventParameters(null)
        }
    }

    private fun setLoggedInState(isLoggedIn: Boolean) {
        _loggedInStateFlow.value = isLoggedIn
    }

    /**
     * Removal is requested without a callback, and its result is not awaited. Any exception is
     * only logged, so logout continues.
     */
    private fun removeMainAccount() {
        try {
            val account = mainAccount
            if (account != null) {
                accountManager.removeAccount(
                    account,
                    null,
                    null
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "Error removing main account", e)
        }
    }

    /**
     * Unlike logout, this also clears the stored store location and emits a null address.
     */
    override fun logoutByUser() {
        riskified.logRequest("/logout")
        expireStoreLocation()
        logout()
    }

    override val currentUserAddress: AddressStorage?
        get() = coreSharedPreferences.getSerializable(
            coreConstants.STORE_LOCATION_SHARED_PREFS, AddressStorage::class.java
        )

    /**
     * Returns true only for a non-null address that is not equal to the stored one. A null
     * argument leaves the stored address in place and returns false. The repeated null check lets
     * the compiler smart-cast address for saveSerializable.
     */
    override fun setCurrentUserAddress(address: AddressStorage?): Boolean {
        val newLocationAdded = address != null && address != currentUserAddress

        if (newLocationAdded && address != null) {
            coreSharedPreferences.saveSerializable(
                coreConstants.STORE_LOCATION_SHARED_PREFS,
                address
            )
            _currentAddress.value = address
        }

        return newLocationAdded
    }

    override var featureRegion: String?
        get() = coreSharedPreferences.getString(FEATURE_REGION)
        set(value) = coreSharedPreferences.saveString(FEATURE_REGION, value = value)

    /**
     * Splits the stored region string on commas.
     */
    override val featureRegionList: List<String>
        get() = featureRegion!!.split(",")

    /**
     * This is the account name stored by saveUserInformation, returned only while an account
     * exists.
     */
    override val customerEmail: String
        get() = when {
            isLogged() -> coreSharedPreferences.getString(AccountManager.KEY_ACCOUNT_NAME)
            else -> ""
        }

    override val b2wRegion: String
        get() = coreSharedPreferences.getString(B2W_REGION)

    override val macroRegion: String
        get() = coreSharedPreferences.getString(MACRO_REGION)

    override val legionRegion: String
        get() = coreSharedPreferences.getString(LEGION_REGION)

    override val mesoRegion: String
        get() = coreSharedPreferences.getString(MESO_REGION)

    override val oneDayDelivery: Boolean
        get() = coreSharedPreferences.getBoolean(ONE_DAY_DELIVERY)

    /**
     * The flow is cold, so nothing runs until it is collected, and it emits exactly one Success or
     * Error.
     */
    override fun requestLogin(
        activity: Activity,
        origin: String,
        loginStartScreen: String?
    ): Flow<Result<Bundle>> {
        return flow<Result<Bundle>> {

            // The origin, and the start screen when given, are stored before the auth UI opens so
            // the login screens can consume them.
            riskified.logRequest("/login")
            loginScreenOrigin = origin

            loginStartScreen?.also {
                // The label is needed because the parameter shadows the property of the same name.
                this@AccountSessionManagerImpl.loginStartScreen = it
            }

            val result = runCatching {
                // Blocking on the AccountManagerFuture result is moved to the IO dispatcher, since
                // it waits for the whole login UI to finish.
                withContext(Dispatchers.IO) {
                    accountManager
                        .getAuthTokenByFeatures(
                            accountInfo[0],
                            accountInfo[1],
                            null,
                            activity,
                            null,
                            null,
                            null,
                            null
                        ).result
                }
            }

            val throwable = result.exceptionOrNull()
            if (throwable == null) {
                // Login state is re-read from AccountManager rather than assumed true, since a
                // returned bundle alone does not prove an account now exists.
                setLoggedInState(isLoggedIn = isLogged())
                emit(Success(result.getOrThrow()))
            } else {
                CrashlyticsUtils.logException(throwable)
                // Failures are delivered as an Error value, so collectors do not receive an
                // exception.
                emit(Error(throwable))
            }
        }
    }

    /**
     * Clears the persisted address and pushes null, so currentAddress observers see the reset.
     */
    private fun expireStoreLocation() {
        coreSharedPreferences.removeKey(coreConstants.STORE_LOCATION_SHARED_PREFS)
        _currentAddress.value = null
    }

    /**
     * Each call starts a new coroutine scope that is not tied to any lifecycle. The catch operator
     * logs the error and ends the flow, so collect completes instead of throwing.
     */
    override fun unregisterDeviceOnPusher() {
        CoroutineScope(Dispatchers.IO).launch {
            val remove = pusherApiService.unregisterDevice()
                .catch {
                    val errorMsg = "Wrong. ${it.message}"
                    Log.e(LOG_REMOVE_TAG, errorMsg, it)
                    it.printStackTrace()
                    CrashlyticsUtils.logException(it)
                }

            remove.collect {
                Log.d(LOG_REMOVE_TAG, "Remove Successful")
            }
        }
    }

    /**
     * Passing null clears the stored URL but leaves the last Crashlytics key as it was.
     */
    override fun registerDeeplinkUrl(deeplinkUrl: String?) {
        latestDeepLinkUrl = deeplinkUrl

        deeplinkUrl?.let {
            CrashlyticsUtils.setCustomKey("deeplink", it)
        }
    }

    override fun clearLatestDeeplinkUrl() {
        latestDeepLinkUrl = null
    }

    /**
     * The latest URL is kept only in memory, and "" is returned when none is set.
     */
    override val deeplinkUrl: String
        get() = latestDeepLinkUrl ?: ""

    private var latestDeepLinkUrl: String? = null

    /**
     * defer postpones the blocking token request until subscription, which runs on the IO
     * scheduler, and results arrive on the main thread. This path neither stores a start screen
     * nor logs to Riskified or Crashlytics.
     */
    override fun requestLoginObservable(activityContext: Activity?, origin: String): Observable<Bundle> {
        return Observable
            .defer {
                try {
                    loginScreenOrigin = origin

                    return@defer Observable.just(
                        accountManager.getAuthTokenByFeatures(
                            accountInfo[0],
                            accountInfo[1],
                            null,
                            activityContext,
                            null,
                            null,
                            null,
                            null
                        ).result
                    )
                        .doOnNext {
                            // Marks the returned bundle so subscribers can tell the login
                            // completed. This runs on the IO thread before delivery to main.
                            it.putBoolean("logged", true)
                            setLoggedInState(isLoggedIn = isLogged())
                        }
                } catch (e: Exception) {
                    // Synchronous failures, including errors thrown while waiting for the result,
                    // become an Rx error instead of escaping defer.
                    return@defer Observable.error(e)
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    companion object {

        const val TAG = "AccountSessionManager"

        private const val LOG_REMOVE_TAG = "unregister_device"

        const val FEATURE_REGION = "CUSTOM_REGION"
        const val B2W_REGION = "B2W_REGION"
        const val MACRO_REGION = "MACRO_REGION"
        const val LEGION_REGION = "LEGION_REGION"
        const val MESO_REGION = "MESO_REGION"
        const val ONE_DAY_DELIVERY = "ONE_DAY_DELIVERY"
        const val IS_CUSTOMER_PRIME = "native_prime"

        const val SESSION_ID = "sid"
        const val TEMPORARY_UID = "temporary_uid"
        const val SESSION_ID_GENERATION_TIME = "sessionIdElapsedTime"

        // 30 minutos em milissegundos
        const val SESSION_TIME_LIMIT = 1800000L

        const val CUSTOMER_ID = "userdata"
        const val CUSTOMER_TOKEN = "authtoken"

        const val KEY_CUSTOMER_NICKNAME = "customerNickname"
        const val KEY_CUSTOMER_FULL_NAME = "customerFullName"
        const val KEY_CUSTOMER_DOCUMENT = "userDocument"
        const val KEY_CUSTOMER_TYPE = "customerType"
        const val KEY_USER_SEGMENTS = "userSegments"
        const val KEY_USER_SEGMENTS_IDS = "userSegmentIds"

        const val AME_TOKEN = "AME_LIGHT_BALANCE_TOKEN"
        const val AME_REFRESH_TOKEN = "AME_LIGHT_BALANCE_REFRESH_TOKEN"

        /**
         * Mutable static state backing loginScreenOrigin, shared across instances and not
         * persisted.
         */
        var LOGIN_SCREEN_ORIGIN: String = ""

        /**
         * Backs loginStartScreen under the same rules as LOGIN_SCREEN_ORIGIN.
         */
        var LOGIN_START_SCREEN: String = ""
    }

    /**
     * Joins the regions in meso, macro, legion order. With nothing stored this yields ", , ".
     */
    override val formattedRegions: String
        get() = "${this.mesoRegion}, ${this.macroRegion}, ${this.legionRegion}"

}
