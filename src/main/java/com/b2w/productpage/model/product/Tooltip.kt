/*
 * Holds a tooltip's message, info and deeplink and lets Android pass it in a Parcel. writeToParcel
 * writes the three strings in field order, and Creator reads them back in that same order.
 */
package com.b2w.productpage.model.product

import android.os.Parcel
import android.os.Parcelable

data class Tooltip(
    val message: String,
    val info: String,
    val deeplink: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tooltip> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(info)
        parcel.writeString(deeplink)
    }

    class Creator : Parcelable.Creator<Tooltip> {
        /**
         * The reads must follow the write order exactly, or the fields come back swapped. The !!
         * throws if any string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): Tooltip {
            return Tooltip(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Tooltip?> {
            return arrayOfNulls(size)
        }
    }
}
