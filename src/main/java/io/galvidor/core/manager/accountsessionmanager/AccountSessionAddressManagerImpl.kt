/*
 * Turns an Address into an AddressStorage and makes it the session's current address. On the way
 * it fills in missing coordinates from a zip-code lookup, stores region data in shared preferences
 * and sets the session's feature region. Callback-style API subscriptions are bridged into
 * coroutines with suspendCoroutine. The lookups for one address run concurrently on the IO
 * dispatcher. Entry points take an Address or a zip code, or refresh region data from the
 * session's current address or, for a logged-in user with none, from the customer's first listed
 * address.
 */
package io.galvidor.core.manager.accountsessionmanager

import android.util.Log
import com.b2w.dto.factory.IAddressStorageFactory
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.dto.model.b2wapi.response.AddressListResponse
import com.b2w.dto.model.b2wapi.response.RegionResponse
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.manager.IAddressApiService
import io.galvidor.core.manager.IFeatureRegionApiService
import io.galvidor.core.manager.IRegionApiService
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class AccountSessionAddressManagerImpl(
    private val accountSessionManager: AccountSessionManager,
    private val coreSharedPreferences: ICoreSharedPreferences,
    private val addressApiService: IAddressApiService,
    private val regionApiService: IRegionApiService,
    private val featureRegionApiService: IFeatureRegionApiService,
    private val addressStorageFactory: IAddressStorageFactory,
) : AccountSessionAddressManager, KoinComponent {
    /**
     * Starts as null and is written only at the end of getAddressStorageObservable, after all
     * lookups for that address have finished.
     */
    private val _address: MutableStateFlow<Address?> = MutableStateFlow(null)
    override val address: StateFlow<Address?> = _address

    override fun getSaveAddressInfoObservable(
        address: Address,
        type: AddressStorageType
    ): Flow<AddressStorage> = saveAddressInfoWithObservable(address, type)

    /**
     * Saves with type SEARCH_CEP and consumes the flow here. Any error is printed and swallowed,
     * so the caller never sees a failure, and the only effect of success is a debug log.
     */
    override suspend fun saveAddressInfoWithObservable(address: Address) =
        saveAddressInfoWithObservable(address, AddressStorageType.SEARCH_CEP)
            .catch { it.printStackTrace() }
            .collect {
                Log.d(TAG, "Endereço salvo com sucesso: $it")
            }

    /**
     * The flow is cold, so no lookup starts until it is collected, and each collection repeats
     * every request.
     */
    private fun saveAddressInfoWithObservable(
        address: Address,
        type: AddressStorageType
    ): Flow<AddressStorage> = flow {
        emit(getAddressStorageObservable(address, type))
    }

    /**
     * If the zip lookup returns a null or empty list, nothing is emitted and the flow completes
     * empty. An API error is thrown from the flow to its collector.
     */
    override fun saveAddressInfoWithObservable(zipCode: String): Flow<AddressStorage> = flow {
        val addressesWithZip = suspendCoroutine {
            addressApiService.getAddressByZip(zipCode)
                .subscribe(
                    { response: AddressListResponse -> it.resume(response) },
                    { e: Throwable -> it.resumeWithException(e) }
                )
        }
        // The first result gets the requested zip code written onto it before it is saved.
        addressesWithZip.addressList?.firstOrNull()?.apply {
            this.zipCode = zipCode
        }?.let { address ->
            emit(
                getAddressStorageObservable(address, AddressStorageType.SEARCH_CEP)
            )
        }
    }

    private suspend fun getAddressStorageObservable(
        address: Address,
        addressStorageType: AddressStorageType
    ): AddressStorage = withContext(Dispatchers.IO) {
        // Coordinates are looked up by zip code only when the address lacks them
        val getAddressByZip = when {
            // A lookup is needed when either coordinate is null or blank. For example, latitude ""
            // with longitude "-23.5" still starts the request.
            address.latitude.isNullOrBlank() ||
                    address.longitude.isNullOrBlank() -> {
                async {
                    suspendCoroutine<AddressListResponse> {
                        addressApiService.getAddressByZip(address.zipCode)
                            .subscribe(
                                { response: AddressListResponse -> it.resume(response) },
                                { e: Throwable -> it.resumeWithException(e) }
                            )
                    }
                }
            }

            else -> null
        }

        // An error from the region request is rethrown by await below and aborts the whole call
        // before anything is published.
        val getRegionFromZipCode = async {
            suspendCoroutine {
                regionApiService.getRegionFromZipCode(address.zipCode)
                    ?.subscribe(
                        { response: RegionResponse? -> it.resume(response) },
                        { e: Throwable -> it.resumeWithException(e) }
                    )
            }
        }

        // Uses the coordinates the address has at this moment, so values filled in later by the
        // zip lookup are not used for the feature region.
        val setFeatureRegion = async {
            setFeatureRegionForZipcode(address)
        }

        // The region is awaited and persisted before the feature region is applied, and both
        // happen before the address is published.
        val regionResponse = getRegionFromZipCode.await()
        regionResponse?.let { handleRegion(it) }

        val featureRegion = setFeatureRegion.await()
        featureRegion?.let { accountSessionManager.featureRegion = it }

        // A null Deferred means the coordinates were already present, so the address is published
        // unchanged with no zip request.
        if (getAddressByZip == null) {
            _address.value = address
            return@withContext addressStorageFactory.fromAddress(address, addressStorageType)
                .also {
                    accountSessionManager.setCurrentUserAddress(it)
                }
        }

        val addressResponse = getAddressByZip.await()
        val addressList = addressResponse?.addressList?.firstOrNull()

        // Coordinates are copied only when both are non-empty. Otherwise the address keeps its
        // original, possibly blank, values.
        if (
            addressList?.latitude.isNullOrEmpty().not() &&
            addressList?.longitude.isNullOrEmpty().not()
        ) {
            address.latitude = addressList?.latitude
            address.longitude = addressList?.longitude
        }
        _address.value = address

        return@withContext addressStorageFactory.fromAddress(address, addressStorageType)
            .also {
                accountSessionManager.setCurrentUserAddress(it)
            }
    }

    private suspend fun setFeatureRegionForZipcode(address: Address): String? {
        // Skips the request when either coordinate is null, though blank values still go through.
        // Any failure becomes null, so this never fails the enclosing call.
        if (address.latitude == null || address.longitude == null) return null
        return try {
            suspendCoroutine { continuation ->
                featureRegionApiService
                    .getSegmentationByLocation(address.latitude, address.longitude)
                    .subscribe(
                        { continuation.resume(it) },
                        { e: Throwable -> continuation.resumeWithException(e) }
                    )
            }
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * Each field overwrites the previous value stored under its companion key.
     */
    private fun handleRegion(regionResponse: RegionResponse) {
        coreSharedPreferences.saveString(B2W_REGION, regionResponse.b2wRegion)
        coreSharedPreferences.saveString(MACRO_REGION, regionResponse.macroRegion)
        coreSharedPreferences.saveString(LEGION_REGION, regionResponse.legionRegion)
        coreSharedPreferences.saveString(MESO_REGION, regionResponse.mesoRegion)
        coreSharedPreferences.saveBoolean(ONE_DAY_DELIVERY, regionResponse.oneDayDelivery)
    }

    override fun updateB2wRegionInformation() {
        // launch returns at once, and this class never cancels the new scope.
        CoroutineScope(Dispatchers.IO).launch {
            val currentUserAddress = accountSessionManager.currentUserAddress
            when {
                currentUserAddress == null -> {
                    if (accountSessionManager.isLogged()) updateRegionByUserMainAddress()
                }
                else -> {
                    // Both an error and a null observable resume with null, so a failed lookup
                    // simply leaves the stored region as it was.
                    val regionResponse = suspendCoroutine {
                        regionApiService.getRegionFromZipCode(currentUserAddress.cep)
                            ?.subscribe({ response: RegionResponse? ->
                                it.resume(response)
                            }, { _: Throwable -> it.resume(null) })
                            ?: it.resume(null)
                    }
                    regionResponse?.let {
                        handleRegion(regionResponse)
                    }
                }
            }
        }
    }

    /**
     * An error from the address list resumes with null and nothing happens. Otherwise the first
     * address goes through the full save as CUSTOMER_ADDRESS, which also sets the current user
     * address.
     */
    private suspend fun updateRegionByUserMainAddress() {
        val userMainAddressResponse = suspendCoroutine<AddressListResponse?> {
            addressApiService.getAddressList(
                accountSessionManager.customerId,
                accountSessionManager.customerToken
            ).subscribe({ response: AddressListResponse ->
                it.resume(response)
            }, { _: Throwable -> it.resume(null) })
        }
        userMainAddressResponse?.addressList?.firstOrNull()?.let {
            getSaveAddressInfoObservable(it, AddressStorageType.CUSTOMER_ADDRESS)
                .catch { e: Throwable -> CrashlyticsUtils.logException(e) }
                .collect()
        }
    }

    companion object {
        const val TAG = "AccountSessionManager"
        const val CUSTOMER_ID = "userdata"

        /**
         * Keys under which handleRegion stores region fields in coreSharedPreferences.
         */
        const val B2W_REGION = "B2W_REGION"
        const val LEGION_REGION = "LEGION_REGION"
        const val MACRO_REGION = "MACRO_REGION"
        const val MESO_REGION = "MESO_REGION"
        const val ONE_DAY_DELIVERY = "ONE_DAY_DELIVERY"
    }
}
