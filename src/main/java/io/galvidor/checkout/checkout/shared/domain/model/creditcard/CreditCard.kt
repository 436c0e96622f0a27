/*
 * Mutable card entry model with a default on every field, so it can be filled in piece by piece.
 * It parcels as six strings followed by three ints, which are read back in the same order.
 */
package io.galvidor.checkout.checkout.shared.domain.model.creditcard

import android.os.Parcel
import android.os.Parcelable

data class CreditCard(
    var brand: String = "" ,
    var expiryMonth: String  = "",
    var expiryYear: String  = "",
    var holderName: String  = "",
    var pan: String  = "",
    var securityCode: String  = "",
    var securityCodeLength: Int = -1,
    var save: Boolean = true,
    var makeDefault: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(brand)
            writeString(expiryMonth)
            writeString(expiryYear)
            writeString(holderName)
            writeString(pan)
            writeString(securityCode)
            writeInt(securityCodeLength)
            // Booleans travel as 1 or 0, and reading maps any non-zero int back to true.
            writeInt((if(save) 1 else 0))
            writeInt((if(makeDefault) 1 else 0))

        }
    }

    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            // The argument order matches the write order field for field; the strings were written
            // non-null, so the !! checks hold when the parcel came from writeToParcel.
            return CreditCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }

}
