/*
 * Contract for suspending address lookups and changes. The state and district lists return Result;
 * every other call returns AddressResult. findAll pages with offset and limit, and getAddress
 * looks up a localCode within a state and city.
 */
package com.b2w.myaccount.repository

import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.utils.AddressResult
import com.b2w.utils.Result

interface AddressRepository {

    suspend fun getAllStates(): Result<List<String>>

    suspend fun searchDistrictsByState(state: String): Result<List<String>>

    suspend fun findMain(): AddressResult

    suspend fun findByZipCode(zipCode: String): AddressResult

    suspend fun findAll(offset: Int, limit: Int): AddressResult

    suspend fun getAddress(localCode: String, state: String, city: String): AddressResult

    suspend fun create(address: Address): AddressResult

    suspend fun update(address: Address): AddressResult

    suspend fun delete(address: Address): AddressResult

}
