/*
 * Function object that forwards each received String body unchanged to the listener's
 * onAmeTurboClickLister.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class AmeTurboClick(
    private val listener: ProductPageListener
) : (String) -> Unit {
    override fun invoke(body: String) {
        listener.onAmeTurboClickLister(body)
    }
}
