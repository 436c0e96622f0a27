/*
 * Turns callback-style address API calls and plus-code provider lookups into suspend functions
 * that return AddressResult or Result. Each API call goes through networkSubscribe and is bridged
 * with suspendCoroutine, which resumes once from either the success or the error callback. Create
 * and update both pass their responses to handleSave, and handleSave hands 422 responses to
 * handleBadFormat. handleBadFormat reads zipCodeExists, which findByZipCode sets, so a zip lookup
 * made earlier on the same instance changes which fields a later failed save flags. The customer
 * id and token are read from the session manager each time a call is made.
 */
package com.b2w.myaccount.repository

import com.b2w.dto.model.b2wapi.response.AddressListResponse
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.mapper.AddressMapper
import com.b2w.myaccount.mapper.asDomainModel
import com.b2w.myaccount.utils.AddressResult
import com.b2w.network.RequestResponse
import com.b2w.network.provider.IPlusCodeRemoteProvider
import com.b2w.network.utils.HttpStatus
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.extensions.networkSubscribe
import io.galvidor.core.manager.IAddressApiService
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * One instance keeps zipCodeExists between calls, so zip lookups and saves share state only when
 * they use the same repository object.
 */
class AddressRepositoryImpl(
    private val api: IAddressApiService,
    private val plusCodeRemoteProvider: IPlusCodeRemoteProvider,
    private val accountSessionManager: AccountSessionManager
) : AddressRepository {

    // Set by the last zip code lookup; a missing zip code is reported again when saving fails.
    private var zipCodeExists = true

    /**
     * Persists a new address for the current customer. The server response is mapped by
     * handleSave, and any error raised in the stream becomes UnknownError.
     */
    override suspend fun create(address: Address): AddressResult =
        suspendCoroutine { result ->

            api.createAddress(
                address = AddressMapper.toLegacy(address),
                customerId = accountSessionManager.customerId,
                persist = true,
                token = accountSessionManager.customerToken
            ).networkSubscribe().subscribe(
                { result.resume(handleSave(it)) },
                { result.resume(AddressResult.UnknownError) }
            )
        }

    /**
     * Saves the edited address. If that save succeeds and the address is marked main, a second
     * call makes it primary, and the coroutine resumes only after that second call ends.
     */
    override suspend fun update(address: Address): AddressResult =
        suspendCoroutine { result ->

            api.updateAddress(
                address = AddressMapper.toLegacy(address),
                customerId = accountSessionManager.customerId,
                addressId = address.id,
                persist = true,
                token = accountSessionManager.customerToken
            ).networkSubscribe().subscribe(
                {
                    val response = handleSave(it)
                    // A failed save, or an address that is not main, skips the makePrimary call
                    // and resumes at the else branch below.
                    if (response is AddressResult.Saved && address.isMain) {
                        // The id for the primary call comes from the saved response, not from the
                        // input address.
                        api.makePrimary(
                            customerId = accountSessionManager.customerId,
                            addressId = response.address.id,
                            token = accountSessionManager.customerToken
                        ).networkSubscribe().subscribe(
                            { primaryResponse ->
                                if (primaryResponse.hasErrors()) {
                                    // If making the address primary fails, the whole update
                                    // reports UnknownError even though the address itself was
                                    // already saved.
                                    result.resume(AddressResult.UnknownError)
                                } else {
                                    // Here `it` is still the outer update response, because the
                                    // inner lambda names its parameter primaryResponse. So the
                                    // result is the same Saved value computed above, and the
                                    // primary call's body is only checked for errors.
                                    result.resume(handleSave(it))
                                }
                            },
                            {
                                // Inside this error lambda, `it` is the Throwable from
                                // makePrimary, not the update response.
                                it.printStackTrace()
                                result.resume(AddressResult.UnknownError)
                            }
                        )
                    } else {
                        result.resume(response)
                    }

                },
                { result.resume(AddressResult.UnknownError) }
            )
        }

    /**
     * A successful delete returns Deleted holding the caller's own address object, since the
     * response body is only checked for errors.
     */
    override suspend fun delete(address: Address): AddressResult = suspendCoroutine { result ->
        api.deleteAddress(
            customerId = accountSessionManager.customerId,
            addressId = address.id,
            token = accountSessionManager.customerToken
        ).networkSubscribe().subscribe(
            { response ->
                if (response.hasErrors()) {
                    result.resume(AddressResult.AddressDeletingError)
                } else {
                    result.resume(AddressResult.Deleted(address))
                }
            },
            { error ->
                error.printStackTrace()
                result.resume(AddressResult.AddressDeletingError)
            }
        )
    }

    override suspend fun findByZipCode(zipCode: String): AddressResult =
        suspendCoroutine { result ->
            api.getAddressByZip(
                zipCode = zipCode
            ).networkSubscribe().subscribe(
                { response ->
                    val addressResult = when {
                        response.hasErrors() -> {
                            // A 404 means the zip code is unknown. It is flagged now and also
                            // remembered for handleBadFormat; any other error status gives
                            // UnknownError.
                            if (response.errorResponse.httpStatusCode == HttpStatus.NotFound.code) {
                                zipCodeExists = false
                                AddressResult.BadFormatted(mutableSetOf("address.zipCode"))
                            } else {
                                AddressResult.UnknownError
                            }
                        }
                        else -> {
                            // A successful lookup clears the flag, so a later 422 save no longer
                            // adds address.zipCode on its own.
                            zipCodeExists = true
                            // Only the first address in the response is used, and its number is
                            // blanked so the autocompleted result carries no house number.
                            val address = AddressMapper.fromLegacy(response.addressList.first()).apply {
                                number = ""
                            }
                            AddressResult.Autocompleted(address)
                        }
                    }
                    result.resume(addressResult)
                },
                { result.resume(AddressResult.UnknownError) }
            )
        }

    override suspend fun findAll(offset: Int, limit: Int): AddressResult =
        suspendCoroutine { result ->
            api.getAddressList(
                customerId = accountSessionManager.customerId,
                token = accountSessionManager.customerToken,
                limit = limit,
                offset = offset
            ).networkSubscribe().subscribe(
                { response ->
                    val addressResult = when {
                        // Errors are checked before emptiness, so an error response with an empty
                        // list still gives UnknownError and not Empty.
                        response.hasErrors() ->
                            AddressResult.UnknownError
                        // An empty page is its own result, Empty, and is not treated as a failure.
                        response.addressList.isEmpty() ->
                            AddressResult.Empty
                        else -> AddressResult.FoundCollection(
                            addresses = response.addressList.map(AddressMapper::fromLegacy),
                            paging = response.paging
                        )
                    }
                    result.resume(addressResult)
                },
                {
                    it.printStackTrace()
                    result.resume(AddressResult.UnknownError)
                }
            )
        }

    override suspend fun findMain(): AddressResult {
        // Asks for a single entry at offset 1 and treats it as the main address. Empty and
        // UnknownError pass through unchanged, and only FoundCollection is narrowed to Found.
        return when (val addressResult = findAll(offset = 1, limit = 1)) {
            is AddressResult.FoundCollection ->
                AddressResult.Found(
                    address = addressResult.addresses.first()
                )
            else -> addressResult
        }
    }

    override suspend fun getAddress(localCode: String, state: String, city: String): AddressResult {

        return when (val returnValue = plusCodeRemoteProvider.getAddress(localCode, state, city)) {
            is RequestResponse.Success -> {
                // A null value, or a null pluscodeAccepted flag, falls through to UnknownError.
                // Only an explicit true or false is mapped to a specific result.
                if (returnValue.value?.pluscodeAccepted == true) {
                    AddressResult.Autocompleted(returnValue.value!!.asDomainModel())
                } else if (returnValue.value?.pluscodeAccepted == false){
                    AddressResult.PlusCodeNotAvailableForLocation
                } else {
                    AddressResult.UnknownError
                }
            }
            is RequestResponse.ErrorException -> AddressResult.UnknownError
            is RequestResponse.Error -> {
                // Server errors are told apart only by their message text. A message that contains
                // "Local Code" becomes InvalidPlusCode, and every other message becomes
                // UnknownError.
                if (returnValue.errorBody.message.contains("Local Code")) {
                    AddressResult.InvalidPlusCode
                } else {
                    AddressResult.UnknownError
                }
            }
        }
    }

    override suspend fun getAllStates(): Result<List<String>> {
        // A Success that carries a null value gives Error, the same as both failure types.
        return when (val returnValue = plusCodeRemoteProvider.getAllStates()) {
            is RequestResponse.Success -> {
                if (returnValue.value != null) {
                    Success(returnValue.value!!)
                } else {
                    Error()
                }
            }
            is RequestResponse.Error, is RequestResponse.ErrorException -> {
                Error()
            }
        }
    }

    override suspend fun searchDistrictsByState(state: String): Result<List<String>> {
        // This follows the same mapping as getAllStates: a non-null list becomes Success, and
        // anything else becomes Error.
        return when (val returnValue = plusCodeRemoteProvider.searchDistrictsByState(state)) {
            is RequestResponse.Success -> {
                if (returnValue.value != null) {
                    Success(returnValue.value!!)
                } else {
                    Error()
                }
            }
            is RequestResponse.Error, is RequestResponse.ErrorException -> {
                Error()
            }
        }
    }

    /**
     * Shared by create and update, and internal so it can be called directly. Only a 422 response
     * gets field-level detail; every other error gives UnknownError.
     */
    internal fun handleSave(response: AddressListResponse): AddressResult {
        return when {
            response.hasErrors() -> {
                if (response.errorResponse.httpStatusCode == HttpStatus.UnprocessableEntity.code) {
                    handleBadFormat(response)
                } else {
                    AddressResult.UnknownError
                }
            }
            else -> {
                // On success, the first address in the response is taken as the one that was
                // saved.
                val createdAddress =
                    AddressMapper.fromLegacy(response.addressList.first())

                AddressResult.Saved(createdAddress)
            }
        }
    }

    private fun handleBadFormat(response: AddressListResponse): AddressResult.BadFormatted {

        // A set is used so the same field name is never listed twice.
        val errors = mutableSetOf<String>()

        // For example, if the last findByZipCode got a 404 and the server now reports a field
        // named street, the result is {"address.zipCode", "street"}.
        if (!zipCodeExists) {
            errors.add("address.zipCode")
        }

        // Each validation error's fieldName is added. If the server also names address.zipCode, it
        // merges with the flag above into one entry.
        response.errorResponse.validationErrors.map {
            errors.add(it.fieldName)
        }

        return AddressResult.BadFormatted(errors)
    }
}
