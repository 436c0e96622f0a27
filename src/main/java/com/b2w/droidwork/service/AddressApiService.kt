/*
 * Wraps two REST clients, one for a customer's saved addresses and one for zip-code lookups,
 * behind RxJava Observables, and checks a remote-config feature flag before each call. At
 * construction the "customer_service" and "zip_code_service" features are read, and each client is
 * built from its feature's endpoint and API key. All client calls except getUserAddress turn the
 * JSON reply into an AddressListResponse with AddressListResponseParser. Errors are also handed to
 * parseResponse and come out as a normal item. Calls to the address service also send the device
 * id and name from the session manager.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.service.restclient.AddressRestClient
import com.b2w.droidwork.service.restclient.ZipCodeRestClient
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.dto.model.b2wapi.response.AddressListResponse
import com.b2w.dto.model.productPage.dto.pickorship.UserFullAddressDTO
import com.b2w.dto.parser.b2wapi.AddressListResponseParser

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.manager.IAddressApiService
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.BaseApiService

import org.koin.java.KoinJavaComponent
import rx.Observable

/**
 * The primary constructor takes its dependencies directly. The no-argument one pulls both of them
 * from Koin.
 */
class AddressApiService(configProvider: IConfigProvider, private val accountSessionManager: AccountSessionManager) : BaseApiService(), IAddressApiService {

    /**
     * For callers that build their own instance: the config and session come from Koin.
     */
    constructor() : this(
            KoinJavaComponent.get(IConfigProvider::class.java),
            KoinJavaComponent.get(AccountSessionManager::class.java)
    )

    /**
     * The `!!` on this field and the next one means construction throws if either feature key is
     * missing from the config.
     */
    private val mCustomerServiceFeature: IFeature? = configProvider.getFeatureByKey("customer_service")
    private val mZipCodeServiceFeature: IFeature? = configProvider.getFeatureByKey("zip_code_service")

    /**
     * Kotlin runs property initializers in declaration order, so this must stay below
     * mCustomerServiceFeature. If it were moved above, it would read the flag field while that is
     * still null. mServiceFactory is inherited from BaseApiService.
     */
    private val mAddressRestClient: AddressRestClient =
            mServiceFactory.getSecureJsonWithContextService(AddressRestClient::class.java,
                    mCustomerServiceFeature!!.endpoint, mCustomerServiceFeature.featureApiKey)

    private val mZipCodeRestClient: ZipCodeRestClient =
            mServiceFactory.getSecureJsonWithContextService(ZipCodeRestClient::class.java,
                    mZipCodeServiceFeature!!.endpoint, mZipCodeServiceFeature.featureApiKey)

    /**
     * Emits the first address of the session customer, or null in any other case. An empty list
     * makes `[0]` throw, and the onErrorResumeNext below turns that into null. This also covers
     * the disabled-flag case, because getAddressList then returns an empty list. Any error in the
     * request or the parsing also gives null.
     */
    override fun getMainAddress(): Observable<Address?> {
        return getAddressList(accountSessionManager.customerId,
                accountSessionManager.customerToken)
                .map { addressListResponse -> addressListResponse.addressList[0] }
                .onErrorResumeNext { Observable.just(null) }
    }

    /**
     * Returns at most 30 addresses, starting from page offset (1)
     */
    override fun getAddressList(customerId: String, token: String): Observable<AddressListResponse> {
        return getAddressList(customerId, token, AddressApiService.ADDRESSES_OFFSET, AddressApiService.ADDRESSES_MAX)
    }

    /**
     * The feature flag is checked at each call, not once at construction, so a config change takes
     * effect on the next request.
     */
    override fun getAddressList(customerId: String, token: String, offset: Int, limit: Int): Observable<AddressListResponse> {
        val addressListObservable: Observable<AddressListResponse>

        if (mCustomerServiceFeature!!.isFeatureEnabled) {
            addressListObservable =
                    mAddressRestClient.getAddressList(customerId, token, offset, limit,
                            accountSessionManager.androidId, accountSessionManager.androidDeviceName)
                            .map { jsonNode -> parseResponse(jsonNode, AddressListResponseParser()) }
                            .onErrorResumeNext { throwable ->
                                Observable.just(parseResponse(throwable, AddressListResponseParser()))
                            }
        } else {
            // When the flag is disabled, it emits a single response with an empty list instead of
            // completing with no items. This is what lets getMainAddress fall through to null.
            addressListObservable = Observable.just(AddressListResponse(ArrayList<Address>(), null))
        }

        return addressListObservable
    }

    /**
     * persist and token are passed to the client unchanged. The server result is parsed into the
     * full address list response.
     */
    override fun createAddress(address: Address, customerId: String, persist: Boolean, token: String): Observable<AddressListResponse> {
        val addressListObservable: Observable<AddressListResponse>

        if (mCustomerServiceFeature!!.isFeatureEnabled) {
            addressListObservable =
                    mAddressRestClient.createAddress(address, customerId, persist, token,
                            accountSessionManager.androidId, accountSessionManager.androidDeviceName)
                            .map { jsonNode -> parseResponse(jsonNode, AddressListResponseParser()) }
                            .onErrorResumeNext { error -> Observable.just(parseResponse(error, AddressListResponseParser())) }
        } else {
            // For write operations, a disabled flag yields an Observable that completes without
            // emitting anything. Subscribers get onCompleted but never onNext, unlike the reads,
            // which emit an empty response.
            addressListObservable = Observable.empty()
        }

        return addressListObservable

    }

    /**
     * This follows the same flag, parse and error pattern as createAddress, with addressId picking
     * which address to change.
     */
    override fun updateAddress(address: Address, customerId: String, addressId: String,
                               persist: Boolean, token: String): Observable<AddressListResponse> {
        val addressListObservable: Observable<AddressListResponse>

        if (mCustomerServiceFeature!!.isFeatureEnabled) {
            addressListObservable =
                    mAddressRestClient.updateAddress(address, customerId, addressId, persist, token,
                            accountSessionManager.androidId, accountSessionManager.androidDeviceName)
                            .map { jsonNode -> parseResponse(jsonNode, AddressListResponseParser()) }
                            .onErrorResumeNext { error ->
                                Observable.just(parseResponse(error, AddressListResponseParser()))
                            }
        } else {
            addressListObservable = Observable.empty()
        }

        return addressListObservable
    }

    /**
     * Like the other writes, this parses the result or the error into an AddressListResponse, and
     * completes empty when the flag is off.
     */
    override fun makePrimary(customerId: String, addressId: String, token: String): Observable<AddressListResponse> {
        val addressListObservable: Observable<AddressListResponse>

        if (mCustomerServiceFeature!!.isFeatureEnabled) {
            addressListObservable =
                    mAddressRestClient.makePrimary(customerId, addressId, token, "",
                            accountSessionManager.androidId, accountSessionManager.androidDeviceName)
                            .map { jsonNode -> parseResponse(jsonNode, AddressListResponseParser()) }
                            .onErrorResumeNext { error ->
                                Observable.just(parseResponse(error, AddressListResponseParser()))
                            }
        } else {
            addressListObservable = Observable.empty()
        }

        return addressListObservable
    }

    /**
     * The error branch is the same as in the other writes, except that it also prints the stack
     * trace before the error is parsed into a response.
     */
    override fun deleteAddress(customerId: String, addressId: String, token: String): Observable<AddressListResponse> {
        val addressListObservable: Observable<AddressListResponse>

        if (mCustomerServiceFeature!!.isFeatureEnabled) {
            addressListObservable =
                    mAddressRestClient.deleteAddress(customerId, addressId, token,
                            accountSessionManager.androidId, accountSessionManager.androidDeviceName)
                            .map { jsonNode -> (parseResponse(jsonNode, AddressListResponseParser())) }
                            .onErrorResumeNext { error ->
                                error.printStackTrace()
                                Observable.just(parseResponse(error, AddressListResponseParser()))
                            }
        } else {
            addressListObservable = Observable.empty()
        }

        return addressListObservable
    }

    /**
     * Gated by the zip-code feature, not the customer-service one. When that flag is off, it emits
     * one response with an empty list.
     */
    override fun getAddressByZip(zipCode: String?): Observable<AddressListResponse> {
        return if (!mZipCodeServiceFeature!!.isFeatureEnabled) {
            Observable.just(AddressListResponse(ArrayList<Address>(), null))
        } else mZipCodeRestClient.getAddressByZipCode(zipCode)
                .map { jsonNode -> (parseResponse(jsonNode, AddressListResponseParser())) }
                .onErrorResumeNext { throwable -> Observable.just(parseResponse(throwable, AddressListResponseParser())) }

    }

    /**
     * Latitude and longitude are passed on as strings, unparsed. The flag and error handling are
     * the same as in getAddressByZip.
     */
    override fun getAddressByLatLong(latitude: String, longitude: String): Observable<AddressListResponse> {
        return if (!mZipCodeServiceFeature!!.isFeatureEnabled) {
            Observable.just(AddressListResponse(ArrayList<Address>(), null))
        } else mZipCodeRestClient.getAddressByLatLong(latitude, longitude)
                .map { jsonNode -> (parseResponse(jsonNode, AddressListResponseParser())) }
                .onErrorResumeNext { throwable -> Observable.just(parseResponse(throwable, AddressListResponseParser())) }

    }

    /**
     * This is the reverse lookup: street, city and state are sent to the zip-code client and the
     * reply is parsed like the other lookups.
     */
    override fun getZipCodeByAddress(address: String, city: String, state: String): Observable<AddressListResponse> {
        return if (!mZipCodeServiceFeature!!.isFeatureEnabled) {
            Observable.just(AddressListResponse(ArrayList<Address>(), null))
        } else mZipCodeRestClient.getZipCodeByAddress(address, city, state)
                .map { jsonNode -> (parseResponse(jsonNode, AddressListResponseParser())) }
                .onErrorResumeNext { throwable -> Observable.just(parseResponse(throwable, AddressListResponseParser())) }

    }

    /**
     * It is the only call with no feature check and no error mapping. The client's Observable is
     * returned as is, so errors reach the subscriber's onError.
     */
    override fun getUserAddress(cep: String): Observable<UserFullAddressDTO> {
        return mZipCodeRestClient.getUserAddress(cep)
    }

    companion object {
        /**
         * This is the page size used by the two-argument getAddressList. At most 30 addresses are
         * requested per call.
         */
        private val ADDRESSES_MAX = 30
        private val ADDRESSES_OFFSET = 1
    }

}
