/*
 * Holds one stored address as a required type plus optional string parts, and can cross component
 * boundaries through Java serialization or as a Parcelable. writeToParcel writes all twelve fields
 * in declaration order, the Parcel constructor reads them back in that same order, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.b2w.dto.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Only type is required; every other field defaults to null, so an instance can hold just the
 * parts of an address that are known, such as a cep alone.
 */
data class AddressStorage(
    val type: String,
    val latitude: String? = null,
    val longitude: String? = null,
    val text: String? = null,
    val cep: String? = null,
    val addressId: String? = null,
    val customerId: String? = null,
    val city: String? = null,
    val state: String? = null,
    val address: String? = null,
    val number: String? = null,
    val neighborhood: String? = null
) : Serializable, Parcelable {

    /**
     * Fields are read in the exact order writeToParcel writes them, so any change to one must be
     * mirrored in the other. A null type becomes "" because type is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(text)
        parcel.writeString(cep)
        parcel.writeString(addressId)
        parcel.writeString(customerId)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(address)
        parcel.writeString(number)
        parcel.writeString(neighborhood)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that the Parcelable
     * contract requires to rebuild objects.
     */
    companion object CREATOR : Parcelable.Creator<AddressStorage> {
        override fun createFromParcel(parcel: Parcel): AddressStorage {
            return AddressStorage(parcel)
        }

        override fun newArray(size: Int): Array<AddressStorage?> {
            return arrayOfNulls(size)
        }
    }
}
