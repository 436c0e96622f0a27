/*
 * Binds a ProductPageListener as a two-String callback that hands both arguments, unchanged and in
 * order, to onQnaDislike.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QnaDislikeReference(receiver: Any?) :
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
     * The arguments go through in their order, so p1 and p2 reach onQnaDislike in the same
     * positions; the cast fails for a null or foreign receiver.
     */
    override fun invoke(p1: String, p2: String) {
        (receiver as ProductPageListener).onQnaDislike(p1, p2)
    }
}
