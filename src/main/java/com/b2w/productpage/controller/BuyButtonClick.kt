/*
 * No-argument function object; every invocation just calls the listener's onBuyButtonClick,
 * nothing more.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class BuyButtonClick(
    private val listener: ProductPageListener
) : () -> Unit {
    override fun invoke() {
        listener.onBuyButtonClick()
    }
}
