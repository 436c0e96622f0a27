/*
 * Adapts the view model's feedback sending into a two-argument function value. The feedback and
 * its completion callback are passed to sendFeedBack unchanged.
 */
package com.b2w.productpage.fragment.product

import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.productpage.viewmodel.ProductViewModel

internal class FeedbackSender(
    private val viewModel: ProductViewModel
) : (FeedBack, (isRateSent: Boolean) -> Unit) -> Unit {

    override fun invoke(feedback: FeedBack, sendFeedback: (isRateSent: Boolean) -> Unit) {
        viewModel.sendFeedBack(feedback, sendFeedback)
    }
}
