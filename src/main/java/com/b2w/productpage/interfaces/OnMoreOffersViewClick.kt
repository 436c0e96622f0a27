/*
 * Module-internal single-method callback with no arguments and no return value.
 */
package com.b2w.productpage.interfaces

internal interface OnMoreOffersViewClick {
    fun onMoreOffersViewClick()
}
