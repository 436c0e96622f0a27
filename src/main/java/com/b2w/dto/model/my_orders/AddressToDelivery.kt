/*
 * Carries a delivery address and an optional reference, parcelled as two strings with address
 * first and reference second.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class AddressToDelivery(
        val address: String,
        val reference: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(address)
        writeString(reference)
    }

    companion object CREATOR : Parcelable.Creator<AddressToDelivery> {
        override fun createFromParcel(parcel: Parcel): AddressToDelivery {
            // The !! throws NullPointerException if the first slot holds null, which keeps address
            // non-null.
            return AddressToDelivery(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<AddressToDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
