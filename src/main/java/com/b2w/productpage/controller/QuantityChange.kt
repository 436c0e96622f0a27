/*
 * Forwards the received Int quantity unchanged, with no range check, to the listener's
 * onQuantityChange.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class QuantityChange(
    private val listener: ProductPageListener
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        listener.onQuantityChange(quantity)
    }
}
