/*
 * Turns a ProductPageListener into a parameterless callback that calls onFilterReviewsClick, the
 * same target ReviewV3FilterReviewsReference uses.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReviewV3FilterReviewsSecondReference(receiver: Any?) :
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
     * Each invoke repeats the cast and forwards exactly one call to the listener.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onFilterReviewsClick()
    }
}
