/*
 * Holds four text fields of an estimate and parcels them as strings in declaration order.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Eta(
    val unity: String,
    val value: String,
    val text: String,
    val htmlText: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unity)
        parcel.writeString(value)
        parcel.writeString(text)
        parcel.writeString(htmlText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Eta> {
            override fun createFromParcel(parcel: Parcel): Eta {
                // The arguments are evaluated left to right, which matches the write order;
                // reordering either side swaps fields, and a null string throws at !!.
                return Eta(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Eta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
