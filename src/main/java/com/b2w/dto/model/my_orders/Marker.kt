/*
 * Holds a map marker whose fields may all be null, and parcels it field by field; Creator reads
 * the fields back in the same sequence.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Marker(
    val location: Location?,
    val name: String?,
    val image: String?,
    val motorized: Boolean?,
    val vehicleType: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0/1 presence flag precedes the nested Location because a null object cannot be written
        // here without one; the reader checks this flag before it delegates to Location.CREATOR.
        if (location == null) {
            writeInt(0)
        } else {
            writeInt(1)
            location.writeToParcel(dest, flags)
        }
        writeString(name)
        writeString(image)
        // A nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false. For
        // example, false writes 1,0 and null writes just 0.
        if (motorized == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (motorized) 1 else 0)
        }
        writeString(vehicleType)

    }

    class Creator : Parcelable.Creator<Marker> {
        override fun createFromParcel(source: Parcel): Marker = Marker(
            if (source.readInt() == 0) null else Location.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()
        )

        override fun newArray(size: Int): Array<Marker?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Marker> = Creator()
    }
}
