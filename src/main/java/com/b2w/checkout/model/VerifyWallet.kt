/*
 * Holds three identifiers and passes them through a Parcel as three strings, which the Parcel
 * constructor reads back in the order writeToParcel writes them.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class VerifyWallet(
    val orderId: String,
    val cartIdentityId: String,
    val checkoutIdentityId: String
) : Parcelable {
    /**
     * The reads must keep the order order id, cart identity id, checkout identity id to match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(orderId)
            writeString(cartIdentityId)
            writeString(checkoutIdentityId)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VerifyWallet> {
        override fun createFromParcel(parcel: Parcel): VerifyWallet {
            return VerifyWallet(parcel)
        }

        override fun newArray(size: Int): Array<VerifyWallet?> {
            return arrayOfNulls(size)
        }
    }
}
