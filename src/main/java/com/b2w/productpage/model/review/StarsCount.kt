/*
 * Holds the number of reviews for one star value, with a selection state and an optional
 * percentage text, and it can be parcelled inside Review. Fields are written and read in this
 * order: ratingValue, count, selected as 0 or 1, then percentage as a nullable string.
 */
package com.b2w.productpage.model.review

import android.os.Parcel
import android.os.Parcelable

data class StarsCount(
    val ratingValue: Int,
    val count: Int,
    val selected: Boolean = false,
    val percentage: String? = null
) : Parcelable {
    private constructor(
        parcel: Parcel
    ) : this(
        ratingValue = parcel.readInt(),
        count = parcel.readInt(),
        selected = parcel.readInt() != 0,
        percentage = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ratingValue)
        parcel.writeInt(count)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarsCount> {
        override fun createFromParcel(parcel: Parcel): StarsCount {
            return StarsCount(parcel)
        }

        override fun newArray(size: Int): Array<StarsCount?> {
            return arrayOfNulls(size)
        }
    }
}
