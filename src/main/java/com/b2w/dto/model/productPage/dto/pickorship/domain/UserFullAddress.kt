/*
 * Holds a user's street address, neighborhood, city and optional state, and makes them Parcelable.
 * writeToParcel writes the four strings in a fixed order, and Creator reads them back in that same
 * order. CREATOR is the static field Android looks up to find that Creator.
 */
package com.b2w.dto.model.productPage.dto.pickorship.domain

import android.os.Parcel
import android.os.Parcelable

data class UserFullAddress(val address: String,
                           val neighborhood: String,
                           val city: String,
                           val state: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(neighborhood)
        parcel.writeString(city)
        // state may be null; writeString accepts null and readString returns it as null, keeping
        // the optional state intact across the parcel.
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserFullAddress> {
        override fun createFromParcel(parcel: Parcel): UserFullAddress {
            return UserFullAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<UserFullAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFullAddress> = Creator()
    }

}
