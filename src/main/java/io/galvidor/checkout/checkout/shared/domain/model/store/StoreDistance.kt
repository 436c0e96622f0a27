/*
 * Holds a store's distance as a unit and a value, writes both strings to a Parcel in that order,
 * and joins them into one display string.
 */
package io.galvidor.checkout.checkout.shared.domain.model.store

import android.os.Parcel
import android.os.Parcelable

data class StoreDistance(
    val unit: String,
    val value: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Puts the value before the unit: value "2.5" and unit "km" give "2.5km". If either part is
     * blank, the result is empty.
     */
    val distance: String get() =
        if (unit.isBlank() || value.isBlank()) {
            ""
        } else {
            "$value$unit"
        }

    companion object CREATOR : Parcelable.Creator<StoreDistance> {
        override fun createFromParcel(parcel: Parcel): StoreDistance {
            return StoreDistance(parcel)
        }

        override fun newArray(size: Int): Array<StoreDistance?> {
            return arrayOfNulls(size)
        }
    }
}
