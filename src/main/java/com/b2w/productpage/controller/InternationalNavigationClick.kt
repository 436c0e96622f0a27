/*
 * No-argument function object; each call delegates straight to the listener's
 * onInternationalNavigationClick.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class InternationalNavigationClick(
    private val listener: ProductPageListener
): () -> Unit {
    override fun invoke() {
        listener.onInternationalNavigationClick()
    }
}
