/*
 * No-argument function object; each call simply delegates to the listener's onBuyWithAmeClick.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class BuyWithAmeClick(
    private val listener: ProductPageListener
) : () -> Unit {
    override fun invoke() {
        listener.onBuyWithAmeClick()
    }
}
