/*
 * Binds a ProductPageListener as a three-argument callback that forwards two Strings and a
 * (Boolean) -> Unit continuation to onFeedbackClick.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReviewV3FeedbackReference(receiver: Any?) :
    FunctionReferenceImpl(
        3,
        receiver,
        ProductPageListener::class.java,
        "onFeedbackClick",
        "onFeedbackClick(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V",
        0
    ),
    (String, String, (Boolean) -> Unit) -> Any? {

    /**
     * The continuation p3 is passed on untouched, so whether and when it gets called with a
     * Boolean depends entirely on the listener.
     */
    override fun invoke(p1: String, p2: String, p3: (Boolean) -> Unit) {
        (receiver as ProductPageListener).onFeedbackClick(p1, p2, p3)
    }
}
