/*
 * One summary line, classified by exact, case-sensitive string matches on its fields.
 */
package com.b2w.checkout.model.summarypreview

data class LineSummaryPreview(
    val id: String?,
    val type: String,
    val name: String,
    val color: String,
    val value: String
) {
    fun isTypeTotal() = type == "total"

    fun isCouponInput() = id == "couponInput"

    fun isCouponApplied() = id == "couponApplied"

    /**
     * Matches only this exact text, spacing included.
     */
    fun isCouponWithoutBenefits() = value == "- R$ 0,00"
}
