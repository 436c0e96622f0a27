@file:JvmName("StoresFreightKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.productpagev2.StoresFreightDTO

/**
 * Uses mainStore as nearestStore when present, otherwise the first entry of stores. availableCep
 * is empty when address is null.
 */
fun StoresFreightDTO.asDomainModel(): StoresFreight {
    return StoresFreight(
        stores = stores.map { Store.fromDTO(it) },
        criteriaMet = stores.isNotEmpty(),
        nearestStore = mainStore?.let { Store.fromDTO(it) } ?: Store.fromDTO(storeDTO = stores[0]),
        availableCep = address?.let {
            ExtensionFunctionDependencyResolver.addressStorage.fromAddress(it, AddressStorageType.SEARCH_CEP).text
        } ?: "",
        freightOption = receiveFreightOption?.let { FreightOption.fromDTO(it, null) },
        freightProvided = receiveFreightOption != null
    )
}
