/*
 * Converts two versions of the product-page freight DTO (V2 and V3) into one FreightOptions domain
 * model. Each mapper injects PDPConfigHelper through Koin to pick the ship-from-store option by
 * id. It maps all options, and the main subset, with the DTO's main store, then works out whether
 * any non-main options exist. Address text comes from
 * ExtensionFunctionDependencyResolver.addressStorage. getSelectedFreight later reads the chosen
 * option from the full list.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.productpagev2.FreightOptionsDTOV2
import com.b2w.dto.model.productpagev2.FreightOptionsDTOV3
import com.b2w.dto.model.productpagev2.isMain
import com.b2w.productpage.interfaces.PDPConfigHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class FreightOptions(
    val id: String,
    val mainFreightList: List<FreightOption>?,
    val allFreightList: List<FreightOption>?,
    val storeOptionId: String,
    val hasOtherFreights: Boolean?,
    val mainStore: Store?,
    val footerText: String?,
    val addressText: String,
    val address: Address?,
    val expressFreightOption: FreightOption?,
    val warningList: List<FreightWarning>?,
    val analytics: Analytics?
) {
    /**
     * Returns the first option in allFreightList flagged selected. If several are flagged, the
     * earliest wins. It returns null when the list is null or empty, or when nothing is selected.
     */
    fun getSelectedFreight(): FreightOption? {
        return allFreightList?.find { it.selected }
    }
}

fun FreightOptionsDTOV3.asDomainModel(): FreightOptions {
    // A fresh anonymous KoinComponent is built on each call just to inject PDPConfigHelper, so
    // Koin must already be started when this mapper runs.
    val koin = object : KoinComponent {
        val configHelper: PDPConfigHelper by inject()
    }.configHelper
    // The express option is the first option whose id is in the configured ship-from-store ids. It
    // is converted with a null store, unlike the entries of the two lists.
    val shipFromStoreOption = this.freight?.options?.run {
        find { koin.shipFromStoreFreightOptionId.contains(it.id) }?.let { FreightOption.fromDTO(it, null) }
    }

    // Missing text fields fall back to "", but list fields and hasOtherFreights stay
    // null when freight or options are absent.
    return FreightOptions(
        id = this.freight?.id ?: "",
        mainFreightList = this.freight?.options?.filter { it.isMain() }
            ?.mapNotNull { FreightOption.fromDTO(it, this.mainStore) },
        allFreightList = this.freight?.options?.mapNotNull { FreightOption.fromDTO(it, this.mainStore) },
        hasOtherFreights = this.freight?.options?.any { !it.isMain() },
        mainStore = this.mainStore?.let { Store.fromDTO(it) },
        footerText = this.freight?.footer ?: "",
        addressText = this.address?.run {
            // Only the text of the SEARCH_CEP storage form is kept here; the raw address is passed
            // on separately as address.
            ExtensionFunctionDependencyResolver.addressStorage.fromAddress(this, AddressStorageType.SEARCH_CEP).text
        } ?: "",
        storeOptionId = this.freight?.options?.find { it.isStore == true }?.id ?: "",
        warningList = this.freight?.warnings?.mapNotNull { it.asDomainModel() },
        analytics = this.analytics?.asDomainModel(),
        address = this.address,
        expressFreightOption = shipFromStoreOption
    )
}

fun FreightOptionsDTOV2.asDomainModel(): FreightOptions {
    val koin = object : KoinComponent {
        val configHelper: PDPConfigHelper by inject()
    }.configHelper
    val shipFromStoreOption = this.freight?.options?.run {
        find { koin.shipFromStoreFreightOptionId.contains(it.id) }?.let { FreightOption.fromDTO(it, null) }
    }

    // Unlike V3, footerText stays null when freight or footer is missing. Options and warnings use
    // map rather than mapNotNull, so no converted entry is filtered out.
    return FreightOptions(
        id = this.freight?.id ?: "",
        mainFreightList = this.freight?.options?.filter { it.isMain() }?.map { FreightOption.fromDTO(it, this.mainStore) },
        allFreightList = this.freight?.options?.map { FreightOption.fromDTO(it, this.mainStore) },
        hasOtherFreights = this.freight?.options?.any { !it.isMain() },
        mainStore = this.mainStore?.let { Store.fromDTO(it) },
        footerText = this.freight?.footer,
        addressText = this.address?.run {
            ExtensionFunctionDependencyResolver.addressStorage.fromAddress(this, AddressStorageType.SEARCH_CEP).text
        } ?: "",
        storeOptionId = this.freight?.options?.find { it.isStore == true }?.id ?: "",
        warningList = this.freight?.warnings?.map { it.asDomainModel() },
        analytics = this.analytics?.asDomainModel(),
        address = this.address,
        expressFreightOption = shipFromStoreOption
    )
}
