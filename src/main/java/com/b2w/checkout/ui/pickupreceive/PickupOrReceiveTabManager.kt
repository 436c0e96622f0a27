/*
 * Maps a tab to its pager position and analytics event label.
 */
package com.b2w.checkout.ui.pickupreceive

interface PickupOrReceiveTabManager {
    val position: Int
    val eventLabel: String
}
