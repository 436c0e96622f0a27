/*
 * Pickup tab at position 1, matched in the fragment's selection listener.
 */
package com.b2w.checkout.ui.pickupreceive

object PickupTab : PickupOrReceiveTabManager {
    override val position = 1
    override val eventLabel: String
        get() = "retirar"
}
