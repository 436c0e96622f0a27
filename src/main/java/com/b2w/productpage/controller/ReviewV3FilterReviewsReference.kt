/*
 * Wraps a ProductPageListener as a no-argument callback whose every call goes to
 * onFilterReviewsClick on the bound receiver.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReviewV3FilterReviewsReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onFilterReviewsClick",
        "onFilterReviewsClick()V",
        0
    ),
    Function0<Any?> {

    /**
     * The receiver cast is done at call time, not when the object is built.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onFilterReviewsClick()
    }
}
