/*
 * No-argument function object; each call delegates to the listener's onQuantityEditChangeListener
 * without passing any quantity.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class QuantityEditChange(
    private val listener: ProductPageListener
) : () -> Unit {
    override fun invoke() {
        listener.onQuantityEditChangeListener()
    }
}
