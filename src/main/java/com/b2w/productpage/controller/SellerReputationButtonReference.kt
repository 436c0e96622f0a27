/*
 * Adapts a ProductPageListener into a no-argument callback, where each invoke triggers
 * onSellerReputationButtonClickListener on the receiver supplied at construction.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SellerReputationButtonReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onSellerReputationButtonClickListener",
        "onSellerReputationButtonClickListener()V",
        0
    ),
    Function0<Any?> {

    /**
     * The receiver is cast on each call, so a null or foreign receiver throws here, and its Unit
     * result is returned.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onSellerReputationButtonClickListener()
    }
}
