/*
 * No-argument function object; each invocation calls onMoreInfoAssortmentProductClick on the
 * wrapped listener and does nothing else.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class AssortmentProductMoreInfoClick(
    private val listener: ProductPageListener
) : () -> Unit {
    override fun invoke() {
        listener.onMoreInfoAssortmentProductClick()
    }
}
