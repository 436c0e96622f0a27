/*
 * Wraps a ProductPageListener as an (Int) -> Any? callback that passes its integer argument to
 * onFilterReviewItemClick.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RatingFilterItemReference(receiver: Any?) :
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
     * The Int is forwarded as is, with no range check, so any bounds rule belongs to the listener.
     */
    override fun invoke(p1: Int) {
        (receiver as ProductPageListener).onFilterReviewItemClick(p1)
    }
}
