/*
 * Forwards the received Int quantity unchanged, with no validation, to the listener's
 * onQuantityClicked.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class QuantityClicked(
    private val listener: ProductPageListener
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        listener.onQuantityClicked(quantity)
    }
}
