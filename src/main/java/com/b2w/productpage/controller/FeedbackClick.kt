/*
 * Forwards an identifier, a message and a Boolean result callback to onFeedbackClick; calling that
 * callback is left to the listener, not this class.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener

internal class FeedbackClick(
    private val listener: ProductPageListener
) : (String, String, (Boolean) -> Unit) -> Unit {
    override fun invoke(identifier: String, message: String, resultCallback: (Boolean) -> Unit) {
        listener.onFeedbackClick(identifier, message, resultCallback)
    }
}
