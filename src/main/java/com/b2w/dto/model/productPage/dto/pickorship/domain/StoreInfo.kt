/*
 * Carries a store's name and address and makes them Parcelable, so Android can pass the object
 * between components by writing both strings and rebuilding from them.
 */
package com.b2w.dto.model.productPage.dto.pickorship.domain

import android.os.Parcel
import android.os.Parcelable

data class StoreInfo(val name: String, val address: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreInfo> {
        override fun createFromParcel(parcel: Parcel): StoreInfo {
            // Reads must follow the write order in writeToParcel, name then address; swapping
            // either side would swap the fields.
            return StoreInfo(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<StoreInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreInfo> = Creator()
    }
}
