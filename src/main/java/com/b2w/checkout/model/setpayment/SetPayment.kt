/*
 * Groups a summary and its preview with a Pix and a deeplink, both of which may be null.
 */
package com.b2w.checkout.model.setpayment

import com.b2w.checkout.model.Summary
import com.b2w.checkout.model.summarypreview.SummaryPreview

data class SetPayment(
    val summary: Summary,
    val summaryPreview: SummaryPreview,
    val pix: Pix?,
    val deeplink: String?
)
