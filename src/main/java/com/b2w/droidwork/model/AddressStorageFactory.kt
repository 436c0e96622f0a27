/*
 * Builds an AddressStorage record from an API Address and a storage type, copying the address
 * fields and the session's customer id, and adding a one-line display text assembled by
 * formatText.
 */
package com.b2w.droidwork.model

import com.b2w.dto.factory.IAddressStorageFactory
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.utils.extensions.isReallyNotBlank
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

class AddressStorageFactory(val accountSessionManager: AccountSessionManager) : IAddressStorageFactory {
    override fun fromAddress(address: Address, type: AddressStorageType): AddressStorage {
        return AddressStorage(
            type.name,
            address.latitude,
            address.longitude,
            formatText(address),
            address.zipCode,
            address.id,
            accountSessionManager.customerId,
            address.city,
            address.state,
            address.address,
            address.number,
            address.neighborhood
        )
    }

    /**
     * Appends street, number and neighborhood only when isReallyNotBlank accepts them, but always
     * appends city and state. For example, street "Rua A", number "10", blank neighborhood, city
     * "Rio", state "RJ" and zip "20000" give "Rua A, 10, Rio - RJ. CEP 20000".
     */
    private fun formatText(address: Address): String {
        val sb = StringBuilder()
        if (address.address.isReallyNotBlank()) {
            sb.append("${address.address}, ")
        }
        if (address.number.isReallyNotBlank()) {
            sb.append("${address.number}, ")
        }
        if (address.neighborhood.isReallyNotBlank()) {
            sb.append("${address.neighborhood}. ")
        }
        sb.append("${address.city} - ${address.state}")
        if (address.zipCode.isReallyNotBlank()) {
            sb.append(". CEP ${address.zipCode}")
        }
        return sb.toString()
    }
}
