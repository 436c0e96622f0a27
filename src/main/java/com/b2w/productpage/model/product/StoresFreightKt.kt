@file:JvmName("StoresFreightKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.productpagev2.StoreDTOV2
import com.b2w.dto.model.productpagev2.StoresFreightDTO

/**
 * Uses mainStore when present, otherwise the first entry of stores, or a store with empty fields
 * when there is none. addressText is empty when address is null.
 */
fun StoresFreightDTO.asDomainModel(): StoresFreight {
    return StoresFreight(
        stores = stores.map { Store.fromDTO(it) },
        hasStores = stores.isNotEmpty(),
        mainStore = mainStore?.let { Store.fromDTO(it) } ?: Store.fromDTO(dto = stores.firstOrNull() ?: StoreDTOV2()),
        addressText = address?.let {
            ExtensionFunctionDependencyResolver.addressStorage.fromAddress(it, AddressStorageType.SEARCH_CEP).text
        } ?: "",
        expressFreightOption = receiveFreightOption?.let { FreightOption.fromDTO(it, null) },
        hasExpressFreight = receiveFreightOption != null
    )
}
