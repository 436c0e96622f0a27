/*
 * Binds a ProductPageListener as a (String, String) callback, forwarding both arguments to
 * onQnaDislike, the same target QnaDislikeReference uses.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QnaSuccessDislikeReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        ProductPageListener::class.java,
        "onQnaDislike",
        "onQnaDislike(Ljava/lang/String;Ljava/lang/String;)V",
        0
    ),
    (String, String) -> Any? {

    /**
     * Both strings are passed through positionally, and a receiver that is not a
     * ProductPageListener makes this cast throw.
     */
    override fun invoke(p1: String, p2: String) {
        (receiver as ProductPageListener).onQnaDislike(p1, p2)
    }
}
