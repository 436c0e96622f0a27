/*
 * Carries card entry fields as a mutable Parcelable, so a card can be passed between Android
 * components. writeToParcel and the private Parcel constructor must handle the same fields in the
 * same order, with the two booleans stored as ints.
 */
package com.b2w.checkout.model.creditcard

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so CreditCard() builds an instance with empty strings,
 * securityCodeLength -1, save true and makeDefault false.
 */
data class CreditCard(var brand: String = "",
                      var expiryMonth: String = "",
                      var expiryYear: String = "",
                      var holderName: String = "",
                      var pan: String = "",
                      var securityCode: String = "",
                      var securityCodeLength: Int = -1,
                      var save: Boolean = true,
                      var makeDefault: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(target: Parcel, flags: Int) {
        target.writeString(brand)
        target.writeString(expiryMonth)
        target.writeString(expiryYear)
        target.writeString(holderName)
        target.writeString(pan)
        target.writeString(securityCode)
        target.writeInt(securityCodeLength)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        target.writeInt(if (save) 1 else 0)
        target.writeInt(if (makeDefault) 1 else 0)
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, so adding or moving a
     * field means changing both places together.
     */
    private constructor(source: Parcel) : this(
            // brand:
            source.readString(),
            // expiryMonth:
            source.readString(),
            // expiryYear:
            source.readString(),
            // holderName:
            source.readString(),
            // pan:
            source.readString(),
            // securityCode:
            source.readString(),
            // securityCodeLength:
            source.readInt(),
            // save:
            source.readInt() != 0,
            // makeDefault:
            source.readInt() != 0)

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * Parcelable machinery looks up; newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(source: Parcel): CreditCard {
            return CreditCard(source)
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
