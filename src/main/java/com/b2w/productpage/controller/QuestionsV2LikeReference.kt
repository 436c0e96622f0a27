/*
 * Exposes a ProductPageListener as a two-String callback whose invocations forward both values to
 * onQnaLike on the bound receiver.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuestionsV2LikeReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        ProductPageListener::class.java,
        "onQnaLike",
        "onQnaLike(Ljava/lang/String;Ljava/lang/String;)V",
        0
    ),
    (String, String) -> Any? {

    /**
     * Arguments pass through in their given order, and the cast fails if the stored receiver is
     * null or of another type.
     */
    override fun invoke(p1: String, p2: String) {
        (receiver as ProductPageListener).onQnaLike(p1, p2)
    }
}
