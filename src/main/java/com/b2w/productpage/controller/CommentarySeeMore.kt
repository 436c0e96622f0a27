/*
 * Takes a Commentary and a String and hands both, unchanged and in the same order, to
 * onCommentarySeeMore on the listener.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.review.Commentary

internal class CommentarySeeMore(
    private val listener: ProductPageListener
) : (Commentary, String) -> Unit {
    override fun invoke(commentary: Commentary, sanitizedHtml: String) {
        listener.onCommentarySeeMore(commentary, sanitizedHtml)
    }
}
