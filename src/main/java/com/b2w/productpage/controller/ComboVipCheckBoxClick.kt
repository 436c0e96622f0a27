/*
 * Receives a Boolean checked state and forwards it unchanged to the listener's
 * onCheckBoxClickListener.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class ComboVipCheckBoxClick(
    private val listener: ProductPageListener
): (Boolean) ->Unit {
    override fun invoke(isChecked: Boolean) {
        listener.onCheckBoxClickListener(isChecked)
    }
}
