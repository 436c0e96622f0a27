/*
 * Exposes a ProductPageListener as a parameterless callback that forwards to
 * onSellerReputationCardClickListener on the bound receiver.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SellerReputationCardReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onSellerReputationCardClickListener",
        "onSellerReputationCardClickListener()V",
        0
    ),
    Function0<Any?> {

    /**
     * The cast runs every time the callback fires, and exceptions from the listener reach the
     * caller unchanged.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onSellerReputationCardClickListener()
    }
}
