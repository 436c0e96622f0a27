/*
 * Adapts a ProductPageListener into a no-argument callback, where each invoke calls
 * onMoreInfoRepackagedProductClick on the receiver bound at construction.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RepackagedMoreInfoReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onMoreInfoRepackagedProductClick",
        "onMoreInfoRepackagedProductClick()V",
        0
    ),
    Function0<Any?> {

    /**
     * The cast is evaluated on every call, so an unsuitable receiver only fails when the callback
     * runs.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onMoreInfoRepackagedProductClick()
    }
}
