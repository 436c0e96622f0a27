package com.b2w.productpage.model.product

import com.b2w.dto.model.b2wapi.address.Address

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
     * Searches only allFreightList; returns the first selected option, or null when the list is
     * null or none is selected.
     */
    fun getSelectedFreight(): FreightOption? {
        return allFreightList?.find { it.selected }
    }
}
