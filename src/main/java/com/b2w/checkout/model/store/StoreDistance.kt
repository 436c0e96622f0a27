/*
 * Holds a store distance as unit and value strings, parceled in that order, and joins them into
 * one display string.
 */
package com.b2w.checkout.model.store

import android.os.Parcel
import android.os.Parcelable

data class StoreDistance(
    val unit: String,
    val value: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StoreDistance> {
        override fun createFromParcel(parcel: Parcel): StoreDistance {
            return StoreDistance(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StoreDistance?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.unit)
        parcel.writeString(this.value)
    }

    override fun describeContents(): Int = 0

    /**
     * Puts value before unit, so value "2.5" and unit "km" give "2.5km". If either part is blank,
     * it returns an empty string.
     */
    fun getDistance(): String {
        return if (unit.isNotBlank() && value.isNotBlank()) {
            value + unit
        } else ""
    }

}
