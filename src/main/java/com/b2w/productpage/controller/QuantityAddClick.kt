/*
 * No-argument function object; each invocation delegates to the listener's
 * onQuantityAddClickListener.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class QuantityAddClick(
    private val listener: ProductPageListener
): () -> Unit {
    override fun invoke() {
        listener.onQuantityAddClickListener()
    }
}
