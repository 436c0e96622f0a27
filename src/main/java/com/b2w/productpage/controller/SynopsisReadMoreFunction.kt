/*
 * Adapts a ProductPageListener into a no-argument function that forwards each call to
 * onSynopsisReadMoreListener.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class SynopsisReadMoreFunction(
    private val receiver: ProductPageListener
) : Function0<Unit> {
    override fun invoke() {
        receiver.onSynopsisReadMoreListener()
    }
}
