/*
 * No-argument function object; each invocation simply delegates to the listener's
 * onMoreOffersClick.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class MoreOffersClick(
    private val listener: ProductPageListener
) : () -> Unit {
    override fun invoke() {
        listener.onMoreOffersClick()
    }
}
