/*
 * Carries one sort choice through an Android Parcel, writing title, value, link and selected in
 * that order and reading them back in the same order.
 */
package com.b2w.dto.model.search.filter

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike Option, this class keeps the equals and hashCode generated for the data class, so copies
 * with the same fields are equal and changing selected changes the hash.
 */
data class SortFilter(val title: String, val value: String, val link: String, var selected: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(link)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SortFilter> {
        override fun createFromParcel(source: Parcel): SortFilter {
            return SortFilter(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SortFilter?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SortFilter> = Creator()
    }
}
