/*
 * Holds a card's payment option id, security code length, brand, billing id and main flag as an
 * immutable Parcelable. Its writer and its private Parcel constructor must agree on field order.
 */
package com.b2w.checkout.model.creditcard

import android.os.Parcel
import android.os.Parcelable

data class CreditCardBin(
        val paymentOptionId: String,
        val securityLength: Int,
        val brand: String,
        val billingId: String,
        val main: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentOptionId)
        dest.writeInt(securityLength)
        dest.writeString(brand)
        dest.writeString(billingId)
        // The main flag is written as 1 or 0, and the constructor reads any nonzero value back as
        // true.
        dest.writeInt((if (main) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<CreditCardBin> {
        override fun createFromParcel(parcel: Parcel): CreditCardBin {
            return CreditCardBin(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardBin?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads a string, an int, two strings and then an int in that order, matching writeToParcel;
     * swapping either side would put values into the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0)
}
