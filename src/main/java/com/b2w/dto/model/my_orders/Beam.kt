/*
 * Holds a message with a color string, both non-null, parcelled with message first and color
 * second.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Beam(val message: String, val color: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(message)
        writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<Beam> {
        override fun createFromParcel(parcel: Parcel): Beam {
            // The reads must mirror the order in writeToParcel, and a null in either slot throws
            // through !!.
            return Beam(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Beam?> {
            return arrayOfNulls(size)
        }
    }
}
