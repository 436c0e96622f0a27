/*
 * Holds a latitude/longitude pair and parcels it as two doubles, lat then long. The Creator reads
 * them back in the same order, relying on Kotlin's left-to-right evaluation of constructor
 * arguments, so swapping either side would transpose the coordinates.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val lat: Double,
    val long: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(lat)
        writeDouble(long)
    }

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(source: Parcel): Location = Location(source.readDouble(), source.readDouble())
        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
