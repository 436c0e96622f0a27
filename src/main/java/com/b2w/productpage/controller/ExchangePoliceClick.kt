/*
 * No-argument function object; each invocation delegates to the listener's onExchangePoliceClick.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class ExchangePoliceClick(
    private val listener: ProductPageListener
): () -> Unit {
    override fun invoke() {
        listener.onExchangePoliceClick()
    }
}
