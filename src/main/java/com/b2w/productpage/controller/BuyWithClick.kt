/*
 * No-argument function object; each call simply delegates to the listener's
 * onBuyWithClickListener.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class BuyWithClick(
    private val listener: ProductPageListener
): () -> Unit {
    override fun invoke() {
        listener.onBuyWithClickListener()
    }
}
