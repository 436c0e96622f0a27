/*
 * Takes a View, a title and a body and passes all three, in order, to the listener's
 * onAmeTurboReadMore.
 */
package com.b2w.productpage.controller

import android.view.View
import com.b2w.productpage.interfaces.ProductPageListener

internal class AmeTurboReadMore(
    private val listener: ProductPageListener
) : (View, String, String) -> Unit {
    override fun invoke(view: View, title: String, body: String) {
        listener.onAmeTurboReadMore(view, title, body)
    }
}
