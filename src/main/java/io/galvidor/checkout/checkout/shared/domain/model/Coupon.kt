/*
 * Holds coupon sections, a summary preview and a boolean flag, and does not implement Parcelable.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import io.galvidor.checkout.checkout.shared.domain.model.payment.Section

data class Coupon(
    val couponWithoutBenefits: Boolean,
    val sections: List<Section>,
    val summaryPreview: SummaryPreview
)
