/*
 * Carries one filter option through an Android Parcel: writeToParcel writes the seven properties
 * in constructor order, and the nested Creator, exposed as CREATOR, reads them back in that same
 * order.
 */
package com.b2w.dto.model.search.filter

import android.os.Parcel
import android.os.Parcelable

data class Option(val title: String,
                  val value: String,
                  var selected: Boolean = false,
                  val totalFiltered: Long = 0,
                  val aggregationsLink: String = "",
                  val link: String = "",
                  var isRating: Boolean = false) : Parcelable {

    // Identity-based equality instead of the generated data class members
    override fun hashCode(): Int = super.hashCode()

    /**
     * As a result, a new Option with identical fields is not equal to this one, and the hash does
     * not change when selected or isRating change.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        // Booleans are written as 1 or 0, and the Creator reads any non-zero int as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeLong(totalFiltered)
        parcel.writeString(aggregationsLink)
        parcel.writeString(link)
        parcel.writeInt(if (isRating) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Option> {
        override fun createFromParcel(source: Parcel): Option {
            return Option(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
