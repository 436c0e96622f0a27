/*
 * Adapts a ProductPageListener into a one-argument function that forwards each link string to
 * onSkuLinkError.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class SkuLinkErrorFunction(
    private val receiver: ProductPageListener
) : Function1<String, Unit> {
    override fun invoke(link: String) {
        receiver.onSkuLinkError(link)
    }
}
