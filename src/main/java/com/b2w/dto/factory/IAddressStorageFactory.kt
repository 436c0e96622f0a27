package com.b2w.dto.factory

import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.b2wapi.address.Address

/**
 * Implementations build storage for an address, tagged with its AddressStorageType.
 */
interface IAddressStorageFactory {

    /**
     * Creates an instance of [AddressStorage] using [address].
     */
    fun fromAddress(address: Address, type: AddressStorageType): AddressStorage

}
