/*
 * Carries one installment option for a saved card, made of display strings plus an integer
 * totalRaw, as an Android Parcelable. It writes its six fields in declaration order and reads them
 * back in the same order through the private constructor that CREATOR calls.
 */
package io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard

import android.os.Parcel
import android.os.Parcelable

data class SavedCreditCardInstallment(
    val interest: String
    , val quantity: String
    , val total: String
    , val totalRaw: Int
    , val type: String
    , val value: String
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly; totalRaw is the only Int, read fourth, and
     * the !! asserts rely on the String fields being non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(interest)
        dest.writeString(quantity)
        dest.writeString(total)
        dest.writeInt(totalRaw)
        dest.writeString(type)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedCreditCardInstallment> {
        override fun createFromParcel(parcel: Parcel): SavedCreditCardInstallment {
            return SavedCreditCardInstallment(parcel)
        }

        override fun newArray(size: Int): Array<SavedCreditCardInstallment?> {
            return arrayOfNulls(size)
        }
    }
}
