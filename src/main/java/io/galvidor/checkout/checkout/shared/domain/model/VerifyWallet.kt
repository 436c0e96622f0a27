/*
 * VerifyWallet parcels an order id and cart and checkout identity ids as three strings, written
 * and read back in the same order.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

data class VerifyWallet(
    val orderId: String,
    val cartIdentityId: String,
    val checkoutIdentityId: String
) : Parcelable {
    /**
     * Each read uses !!, so a null string in the parcel throws instead of giving a null field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Moving any of these writes means moving the matching read in the constructor.
        parcel.writeString(orderId)
        parcel.writeString(cartIdentityId)
        parcel.writeString(checkoutIdentityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyWallet> {
        override fun createFromParcel(parcel: Parcel): VerifyWallet {
            return VerifyWallet(parcel)
        }

        override fun newArray(size: Int): Array<VerifyWallet?> {
            return arrayOfNulls(size)
        }
    }
}
