/*
 * Carries the result of applying a coupon: whether it brought no benefit, the payment sections and
 * a summary preview, with unknown JSON fields ignored.
 */
package com.b2w.network.response.coupom

import com.b2w.network.response.payment.SectionDTO
import com.b2w.network.response.summarypreview.SummaryPreviewDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CouponDTO(
    @JsonProperty("couponWithoutBenefits")
    private val _couponWithoutBenefits: Boolean?,
    @JsonProperty("sections")
    private val _sections: List<SectionDTO>,
    @JsonProperty("summaryPreview")
    private val _summaryPreview: SummaryPreviewDTO

) {

    /**
     * A missing or null flag reads as false, so callers always get a plain Boolean.
     */
    val couponWithoutBenefits : Boolean
        get() = this._couponWithoutBenefits ?: false

    /**
     * Sections and preview are declared non-null, unlike the flag, so these getters pass them
     * through without a fallback.
     */
    val sections : List<SectionDTO>
        get() = this._sections

    val summaryPreview : SummaryPreviewDTO
        get() = this._summaryPreview
}
