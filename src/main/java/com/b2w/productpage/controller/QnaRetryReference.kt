/*
 * Wraps a ProductPageListener as a no-argument callback that calls onQnaRetryClick on the receiver
 * fixed at construction.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QnaRetryReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onQnaRetryClick",
        "onQnaRetryClick()V",
        0
    ),
    Function0<Any?> {

    /**
     * The receiver is only cast when invoked, so a wrong receiver type surfaces on the first call.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onQnaRetryClick()
    }
}
