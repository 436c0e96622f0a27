/*
 * Declares an address lookup from a local code within a state and city, plus lists of states and
 * of districts per state.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.response.PlusCodeAddressDTO

interface IPlusCodeRemoteProvider {
    suspend fun getAddress(localCode: String, state: String, city: String): RequestResponse<PlusCodeAddressDTO>
    suspend fun getAllStates(): RequestResponse<List<String>>
    suspend fun searchDistrictsByState(state: String): RequestResponse<List<String>>
}
