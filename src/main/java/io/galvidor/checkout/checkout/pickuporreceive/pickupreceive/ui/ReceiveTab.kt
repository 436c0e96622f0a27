/*
 * Receive tab descriptor: its pager position comes from DeliveryPage.RECEIVE, plus its event
 * label.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

object ReceiveTab : PickupOrReceiveTabManager {
    override val position: Int
        get() = PickupOrReceivePageAdapter.Companion.DeliveryPage.RECEIVE.index

    override val eventLabel: String
        get() = "receber"
}
