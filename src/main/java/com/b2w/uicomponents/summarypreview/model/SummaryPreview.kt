/*
 * Holds the visible and collapsed summary lines plus a total. It parcels them as two
 * count-prefixed lists followed by the double. Lookups search both lists joined, visible lines
 * first, and return the first match.
 */
package com.b2w.uicomponents.summarypreview.model

import android.os.Parcel
import android.os.Parcelable

data class SummaryPreview(
    val visibleLines: List<LineSummaryPreview>,
    val collapsedLines: List<LineSummaryPreview>,
    val total: Double
) : Parcelable {
    /**
     * Each list is read as an int count followed by that many line records, mirroring
     * writeToParcel. For example, counts 2 and 1 consume two records, then one, then the total.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<LineSummaryPreview>().apply {
            val list = parcel.readInt()
            repeat(list) {
                add(LineSummaryPreview.createFromParcel(parcel))
            }
        },
        mutableListOf<LineSummaryPreview>().apply {
            val list = parcel.readInt()
            repeat(list) {
                add(LineSummaryPreview.createFromParcel(parcel))
            }
        },
        parcel.readDouble(),
    )

    /**
     * Builds a new combined list on every call, with visible lines ahead of collapsed ones.
     */
    private fun geAllSummaryLines() = visibleLines.plus(collapsedLines)

    /**
     * Returns the name of the first line whose id is couponApplied, or null when there is none.
     */
    fun couponApplyed(): String? {
        return geAllSummaryLines().find { it.isCouponApplied() }?.name
    }

    fun getCouponCompletedOrderSummary() =
        geAllSummaryLines().find { it.type == "coupon" && it.id == "coupon" }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(visibleLines.size)
            visibleLines.forEach { it.writeToParcel(parcel, flags) }

            writeInt(collapsedLines.size)
            collapsedLines.forEach { it.writeToParcel(parcel, flags) }

            writeDouble(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SummaryPreview> {
        override fun createFromParcel(parcel: Parcel): SummaryPreview {
            return SummaryPreview(parcel)
        }

        override fun newArray(size: Int): Array<SummaryPreview?> {
            return arrayOfNulls(size)
        }
    }
}
