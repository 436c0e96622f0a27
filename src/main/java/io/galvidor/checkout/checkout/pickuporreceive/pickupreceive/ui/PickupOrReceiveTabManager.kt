package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

/**
 * Maps a tab to its pager position and to the label sent with events.
 */
interface PickupOrReceiveTabManager {
    /**
     * Gets the current item position.
     */
    val position: Int

    /**
     * Gets the label used in events.
     */
    val eventLabel: String
}
