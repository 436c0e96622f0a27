/*
 * Receives a Boolean checked state and passes it unchanged to the listener's
 * onSecondProductCheckBoxClickListener, adding no logic.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class SecondProductCheckBoxClick(
    private val listener: ProductPageListener
): (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        listener.onSecondProductCheckBoxClickListener(isChecked)
    }
}
