/*
 * A single callback that passes a tapped item's deeplink upward.
 */
package com.b2w.spacey.contract

interface SpaceyZionNavigationAdapterContract {
    fun onClickItemListener(deeplink: String)
}
