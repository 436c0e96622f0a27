/*
 * Models a checkout and derives delivery facts from its raw deliveryTypes strings. The
 * deliveryType getter picks one DeliveryType by precedence. The helper checks test for
 * virtual-only or international content. Each result is recomputed on every call from the stored
 * lists.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import io.galvidor.checkout.checkout.shared.domain.model.store.Store

data class Checkout(
    val id: String,
    val tid: String?,
    val address: Address,
    val freight: List<Freight>,
    val store: Store?,
    val cart: Cart,
    val deliveryTypes: List<String>,
    val summaryPreview: SummaryPreview,
    val properties: List<String>? = emptyList()
) {
    private fun isNoDelivery(): Boolean {
        return deliveryTypes.size == 1 && deliveryTypes.contains("NO_DELIVERY")
    }

    private fun isVirtualVoucher(): Boolean {
        return deliveryTypes.size == 1 && deliveryTypes.contains("VIRTUAL_VOUCHER")
    }

    /**
     * RECEIVE wins over PICKUP, so [PICKUP, RECEIVE] gives RECEIVE. Anything unmatched, even an
     * empty list, falls to VIRTUAL_VOUCHER.
     */
    val deliveryType: DeliveryType get() {
        return when {
            deliveryTypes.contains("RECEIVE") -> DeliveryType.RECEIVE
            deliveryTypes.contains("PICKUP") -> DeliveryType.PICKUP
            isNoDelivery() -> DeliveryType.NO_DELIVERY
            else -> DeliveryType.VIRTUAL_VOUCHER
        }
    }

    fun hasVirtualVoucherDeliveryType() = deliveryTypes.contains("VIRTUAL_VOUCHER")

    /**
     * True only when the list holds exactly one entry, NO_DELIVERY or VIRTUAL_VOUCHER. Any extra
     * entry makes it false.
     */
    fun checkoutHasOnlyVirtualProducts() = isNoDelivery() || isVirtualVoucher()

    /**
     * A null properties list counts as having no international products.
     */
    fun hasInternationalProducts() = properties?.contains("international") ?: false
}
