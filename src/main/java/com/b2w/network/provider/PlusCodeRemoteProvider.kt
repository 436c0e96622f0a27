/*
 * Looks up address data for plus codes: the address for a local code within a state and city, the
 * list of all states, and the districts of one state. Each method calls the matching REST client
 * method and converts the result with formatResponse. On any exception it logs to Crashlytics and
 * returns an ErrorException built with no arguments.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.response.PlusCodeAddressDTO
import com.b2w.network.restclient.PlusCodeRestClient
import com.b2w.network.utils.formatResponse
import com.b2w.utils.logging.CrashlyticsUtils

class PlusCodeRemoteProvider(
    private val plusCodeRestClient: PlusCodeRestClient
) : IPlusCodeRemoteProvider {
    override suspend fun getAddress(localCode: String, state: String, city: String): RequestResponse<PlusCodeAddressDTO> =
        try {
            // The arguments are passed by position, so their order must match the client's
            // parameters: local code, then state, then city.
            plusCodeRestClient.getAddress(
                localCode,
                state,
                city
            ).formatResponse()
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            RequestResponse.ErrorException()
        }

    override suspend fun getAllStates(): RequestResponse<List<String>> =
        try {
            plusCodeRestClient.getAllStates().formatResponse()
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            RequestResponse.ErrorException()
        }

    override suspend fun searchDistrictsByState(state: String): RequestResponse<List<String>> =
        try {
            // The state is forwarded unchanged, so an empty or unknown state is left to the server
            // to handle.
            plusCodeRestClient.searchDistrictsByState(state).formatResponse()
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            RequestResponse.ErrorException()
        }
}
