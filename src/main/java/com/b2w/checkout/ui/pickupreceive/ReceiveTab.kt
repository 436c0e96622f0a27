/*
 * Receive tab at position 0, matching ReceiveFragment's index in the list.
 */
package com.b2w.checkout.ui.pickupreceive

object ReceiveTab : PickupOrReceiveTabManager {
    override val position = 0
    override val eventLabel: String
        get() = "receber"
}
