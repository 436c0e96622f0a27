/*
 * Holds one plus-code address (street, neighborhood, city, state, zip code, global and local
 * codes, and coordinates) and makes it Parcelable so it can be passed between Android components.
 * writeToParcel writes the nine fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.b2w.myaccount.domain

import android.os.Parcel
import android.os.Parcelable

data class PlusCodeAddress(
        val address: String,
        val city: String,
        val globalCode: String,
        val localCode: String,
        val latitude: Double,
        val longitude: Double,
        val state: String,
        val zipCode: String,
        val neighborhood: String
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly; a null string read here throws at the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(globalCode)
        parcel.writeString(localCode)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(neighborhood)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlusCodeAddress> {
            override fun createFromParcel(parcel: Parcel): PlusCodeAddress {
                return PlusCodeAddress(parcel)
            }

            override fun newArray(size: Int): Array<PlusCodeAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
