/*
 * Declares the account-session contract that the rest of the app programs against. It covers login
 * state and current address as StateFlows, customer and token fields, region and segment data, and
 * device identifiers. It also holds login, logout and credential lifecycle operations, and
 * deep-link bookkeeping. Login can be requested through a coroutine Flow or through a deprecated
 * RxJava Observable.
 */
package io.galvidor.core.manager.accountsessionmanager

import android.accounts.Account
import android.app.Activity
import android.os.Bundle
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.utils.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import rx.Observable

/**
 * Some members may have no callers, so unused warnings are silenced for the whole interface.
 */
@Suppress("unused")
interface AccountSessionManager {

    val loggedInStateFlow: StateFlow<Boolean>
    val currentAddress: StateFlow<AddressStorage?>

    var customerToken: String
    var ameToken: String
    var ameRefreshToken: String
    var userSegments: String
    var customerId: String
    var featureRegion: String?
    var loginStartScreen: String
    var loginScreenOrigin: String
    val androidId: String
    val androidDeviceName: String
    val uid: String
    val sessionId: String
    val customerNickName: String
    val customerFullName: String
    val customerDocument: String
    val customerType: String
    val customerEmail: String
    val legionRegion: String
    val macroRegion: String
    val mesoRegion: String
    val formattedRegions: String
    val featureRegionList: List<String>
    val b2wRegion: String
    val mainAccount: Account?
    val oneDayDelivery: Boolean
    val currentUserAddress: AddressStorage?
    val userSegmentsIds: String
    val userSegmentsList: List<String>
    val deeplinkUrl: String?

    fun updateCustomerSavedInfo(customer: Customer)
    fun generateSessionId()
    fun isCustomerPrime(): Boolean
    fun isLogged(): Boolean
    fun logout()
    fun logoutByUser()
    fun unregisterDeviceOnPusher()
    fun hasValidCredentials(): Boolean
    fun clearAmeLightAuth()
    fun expireCredentials()
    fun expireUserInfo()
    fun saveUserInformation(
        accountId: String,
        token: String,
        id: String
    )

    fun setUserSegmentIds(userSegmentIds: String?)
    fun setCurrentUserAddress(address: AddressStorage?): Boolean
    fun registerDeeplinkUrl(deeplinkUrl: String?)
    fun clearLatestDeeplinkUrl()

    /**
     * Each emission wraps the login outcome Bundle in a Result. When loginStartScreen is left
     * null, the caller supplies no start screen.
     */
    fun requestLogin(
        activity: Activity,
        origin: String,
        loginStartScreen: String? = null
    ): Flow<Result<Bundle>>

    /**
     * The IDE replacement passes activityContext to activity and keeps origin, so loginStartScreen
     * takes its default of null. Here the activity may be null, but requestLogin needs a non-null
     * Activity.
     */
    @Deprecated(
        message = "Use the flow api instead!",
        replaceWith = ReplaceWith("requestLogin(activityContext, origin)"),
    )
    fun requestLoginObservable(
        activityContext: Activity?,
        origin: String
    ): Observable<Bundle>
}
