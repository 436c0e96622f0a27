/*
 * Parcelable wrapper around a Pix payment code, written to and read from the parcel as a single
 * string.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Pix(val code: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<Pix> {
        override fun createFromParcel(parcel: Parcel): Pix {
            // The !! throws if the parcel holds a null string where the code should be.
            return Pix(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Pix?> {
            return arrayOfNulls(size)
        }
    }
}
