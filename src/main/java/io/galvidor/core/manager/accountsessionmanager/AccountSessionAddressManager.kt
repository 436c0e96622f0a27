/*
 * Declares the address contract for an account session: an observable current address, saving a
 * full address or a zip code, and refreshing region information.
 */
package io.galvidor.core.manager.accountsessionmanager

import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.b2wapi.address.Address
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AccountSessionAddressManager {

    val address: StateFlow<Address?>

    fun getSaveAddressInfoObservable(address: Address, type: AddressStorageType): Flow<AddressStorage>

    suspend fun saveAddressInfoWithObservable(address: Address)

    fun saveAddressInfoWithObservable(zipCode: String): Flow<AddressStorage>

    fun updateB2wRegionInformation()
}
