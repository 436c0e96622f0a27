/*
 * No-argument function object; each invocation delegates to the listener's
 * onQuantityRemoveClickListener, passing no arguments.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class QuantityRemoveClick(
    private val listener: ProductPageListener
): () -> Unit {
    override fun invoke() {
        listener.onQuantityRemoveClickListener()
    }
}
