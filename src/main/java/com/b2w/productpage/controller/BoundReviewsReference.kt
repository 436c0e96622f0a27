/*
 * Adapts a ProductPageListener into a no-argument callback, so that each call forwards to
 * onBoundReviews on the receiver given at construction.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BoundReviewsReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onBoundReviews",
        "onBoundReviews()V",
        0
    ),
    Function0<Any?> {

    /**
     * The receiver is cast on every call, so a receiver that is null or not a ProductPageListener
     * fails here rather than at construction.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onBoundReviews()
    }
}
