/*
 * Holds one labelled line of a summary preview and converts it to and from an Android Parcel. The
 * Parcel constructor reads the five strings in the same order that writeToParcel writes them, and
 * the CREATOR companion calls that constructor.
 */
package com.b2w.uicomponents.summarypreview.model

import android.os.Parcel
import android.os.Parcelable

data class LineSummaryPreview(
    val id: String?,
    val type: String,
    val name: String,
    val color: String,
    val value: String
) : Parcelable {
    /**
     * Only id may come back null. The other four reads use !!, so a null in any of those slots
     * throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    fun isTypeTotal() = type == "total"
    /**
     * These are exact, case-sensitive matches, so a null id never matches.
     */
    fun isCouponInput() = id == "couponInput"
    fun isCouponApplied() = id == "couponApplied"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineSummaryPreview> {
        override fun createFromParcel(parcel: Parcel): LineSummaryPreview {
            return LineSummaryPreview(parcel)
        }

        override fun newArray(size: Int): Array<LineSummaryPreview?> {
            return arrayOfNulls(size)
        }
    }
}
