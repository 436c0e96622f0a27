/*
 * Wraps a boolean feedback callback and passes each result to it unchanged.
 */
package com.b2w.productpage.viewmodel

internal class ProductViewModelSendFeedBackCallback(val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        callback(result)
    }
}
