/*
 * No-argument function object; each invocation delegates to the listener's onTechnicalClick.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class TechnicalClick(
    private val listener: ProductPageListener
) : () -> Unit {
    override fun invoke() {
        listener.onTechnicalClick()
    }
}
