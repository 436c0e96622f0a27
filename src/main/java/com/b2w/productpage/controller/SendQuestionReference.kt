/*
 * Wraps a ProductPageListener as a no-argument callback, where each call is delegated to
 * onSendQuestionClick on the bound receiver.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendQuestionReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onSendQuestionClick",
        "onSendQuestionClick()V",
        0
    ),
    Function0<Any?> {

    /**
     * The receiver is cast at call time, and the listener's Unit result is returned as Any?.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onSendQuestionClick()
    }
}
