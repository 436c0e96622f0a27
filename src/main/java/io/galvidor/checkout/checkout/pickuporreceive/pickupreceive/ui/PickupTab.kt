/*
 * Pickup tab descriptor: its pager position comes from DeliveryPage.PICKUP, plus its event label.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

object PickupTab : PickupOrReceiveTabManager {
    override val position: Int
        get() = PickupOrReceivePageAdapter.Companion.DeliveryPage.PICKUP.index

    override val eventLabel: String
        get() = "retirar"
}
