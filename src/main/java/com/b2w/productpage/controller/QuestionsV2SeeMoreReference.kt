/*
 * Binds a ProductPageListener as an (Answer, String) callback, forwarding each call with both
 * arguments to onQnaSeeMore.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.qna.Answer
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the descriptor naming Answer and String describe the target for Kotlin reflection,
 * and the receiver is held by the base class.
 */
internal class QuestionsV2SeeMoreReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        ProductPageListener::class.java,
        "onQnaSeeMore",
        "onQnaSeeMore(Lcom/b2w/productpage/model/qna/Answer;Ljava/lang/String;)V",
        0
    ),
    (Answer, String) -> Any? {

    /**
     * The Answer and String are handed over unchanged, after the receiver cast.
     */
    override fun invoke(p1: Answer, p2: String) {
        (receiver as ProductPageListener).onQnaSeeMore(p1, p2)
    }
}
