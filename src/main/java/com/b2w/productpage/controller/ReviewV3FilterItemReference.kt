/*
 * Exposes a ProductPageListener as an (Int) -> Any? callback, where each call hands the integer to
 * onFilterReviewItemClick.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReviewV3FilterItemReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ProductPageListener::class.java,
        "onFilterReviewItemClick",
        "onFilterReviewItemClick(I)V",
        0
    ),
    (Int) -> Any? {

    /**
     * The value goes through unchecked, and the cast throws if the receiver is null or not a
     * ProductPageListener.
     */
    override fun invoke(p1: Int) {
        (receiver as ProductPageListener).onFilterReviewItemClick(p1)
    }
}
