/*
 * Turns a ProductPageListener into a () -> Any? callback, where each invoke forwards to
 * onMoreInfoUsedProductClick on the bound receiver.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductAlertMoreInfoReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onMoreInfoUsedProductClick",
        "onMoreInfoUsedProductClick()V",
        0
    ),
    Function0<Any?> {

    /**
     * The cast to ProductPageListener happens on each call, and the listener's Unit result becomes
     * the callback's return value.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onMoreInfoUsedProductClick()
    }
}
