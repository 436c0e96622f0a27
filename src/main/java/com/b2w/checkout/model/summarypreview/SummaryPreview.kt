/*
 * Summary split into visible and collapsed lines; lookups search both lists together.
 */
package com.b2w.checkout.model.summarypreview

data class SummaryPreview(
    val visibleLines: List<LineSummaryPreview>,
    val collapsedLines: List<LineSummaryPreview>,
    val total: Double
) {
    /**
     * Visible lines come first, so their matches win over collapsed ones.
     */
    private fun geAllSummaryLines(): List<LineSummaryPreview> {
        val allLines = mutableListOf<LineSummaryPreview>()
        allLines.addAll(visibleLines)
        allLines.addAll(collapsedLines)
        return allLines
    }

    fun couponApplyed(): String? {
        // Returns null when no line is a coupon-applied one.
        return geAllSummaryLines().firstOrNull { it.isCouponApplied() }?.name
    }
}
