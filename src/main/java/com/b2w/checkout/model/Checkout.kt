/*
 * Holds one checkout's address, freight, store, cart and summary, and derives delivery facts from
 * its list of delivery type names.
 */
package com.b2w.checkout.model

import com.b2w.checkout.model.store.Store
import com.b2w.checkout.model.summarypreview.SummaryPreview

data class Checkout(val id: String,
                    val address: Address,
                    val freight: List<Freight>,
                    val store: Store?,
                    val cart: Cart,
                    val deliveryTypes: List<String>,
                    val summaryPreview: SummaryPreview,
                    val properties: List<String>? = emptyList()) {

    /**
     * Checks names in priority order: RECEIVE beats PICKUP, and NO_DELIVERY counts only as the
     * sole entry; e.g. ["NO_DELIVERY","PICKUP"] gives PICKUP, while an empty list falls through to
     * VIRTUAL_VOUCHER.
     */
    val deliveryType: DeliveryType
        get() = when {
            deliveryTypes.contains(DeliveryType.RECEIVE.name) -> DeliveryType.RECEIVE
            deliveryTypes.contains(DeliveryType.PICKUP.name) -> DeliveryType.PICKUP
            isNoDelivery() -> DeliveryType.NO_DELIVERY
            else -> DeliveryType.VIRTUAL_VOUCHER
        }

    private fun isNoDelivery() = deliveryTypes.size == 1 && deliveryTypes.contains(DeliveryType.NO_DELIVERY.name)

    private fun isVirtualVoucher() = deliveryTypes.size == 1 && deliveryTypes.contains(DeliveryType.VIRTUAL_VOUCHER.name)

    fun hasVirtualVoucherDeliveryType() = deliveryTypes.contains(DeliveryType.VIRTUAL_VOUCHER.name)

    fun checkoutHasOnlyVirtualProducts() = isNoDelivery() || isVirtualVoucher()

    /**
     * A null properties list counts as having no international products.
     */
    fun hasInternationalProducts() = properties?.contains("international")
            ?: false
}
