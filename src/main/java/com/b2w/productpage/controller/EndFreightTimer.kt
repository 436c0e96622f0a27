/*
 * No-argument function object; each invocation delegates to the listener's
 * onEndFreightTimerListener.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class EndFreightTimer(
    private val listener: ProductPageListener
) : () -> Unit {
    override fun invoke() {
        listener.onEndFreightTimerListener()
    }
}
