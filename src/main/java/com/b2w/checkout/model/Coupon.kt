/*
 * Groups a coupon's benefit flag with its payment sections and summary preview.
 */
package com.b2w.checkout.model

import com.b2w.checkout.model.payment.Section
import com.b2w.checkout.model.summarypreview.SummaryPreview

data class Coupon(
    val couponWithoutBenefits: Boolean,
    val sections: List<Section>,
    val summaryPreview: SummaryPreview
)
