/*
 * Presents a ProductPageListener as a parameterless callback, where each invoke forwards once to
 * onQnaSeeMoreQuestionsClick on the bound receiver.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QnaSeeMoreQuestionsReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onQnaSeeMoreQuestionsClick",
        "onQnaSeeMoreQuestionsClick()V",
        0
    ),
    Function0<Any?> {

    /**
     * The cast runs per call, and the Unit returned by the listener satisfies the Any? return
     * type.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onQnaSeeMoreQuestionsClick()
    }
}
