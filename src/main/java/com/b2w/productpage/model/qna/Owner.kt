/*
 * Parcelable author of a question or an answer. writeToParcel writes the id, then the name, and
 * Creator reads them back in that same order.
 */
package com.b2w.productpage.model.qna

import android.os.Parcel
import android.os.Parcelable

/**
 * Author of a question or an answer.
 */
data class Owner(
    val id: String,
    val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<Owner> {
        override fun createFromParcel(parcel: Parcel): Owner {
            // Reads must follow the order of writeToParcel; a null string in the parcel throws on
            // !!.
            return Owner(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Owner?> {
            return arrayOfNulls(size)
        }
    }
}
