/*
 * Turns a ProductPageListener into a two-String callback that forwards to onQnaLike, the same
 * method QnaLikeReference targets.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QnaSuccessLikeReference(receiver: Any?) :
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
     * No argument checks happen here, since p1 and p2 reach onQnaLike exactly as received, after
     * the receiver cast.
     */
    override fun invoke(p1: String, p2: String) {
        (receiver as ProductPageListener).onQnaLike(p1, p2)
    }
}
