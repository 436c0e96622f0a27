/*
 * Holds one installment option and copies it to and from a Parcel, with createFromParcel feeding
 * its reads straight into the constructor so the read order must equal the write order in
 * writeToParcel.
 */
package com.b2w.checkout.model.savedcreditcard

import android.os.Parcel
import android.os.Parcelable

data class SavedCreditCardInstallment(
    val interest: String,
    val quantity: String,
    val total: String,
    val totalRaw: Int,
    val type: String,
    val value: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SavedCreditCardInstallment> {
        override fun createFromParcel(parcel: Parcel): SavedCreditCardInstallment {
            // Arguments are evaluated left to right, so the parcel is read as three strings, one
            // int for totalRaw, then two strings; !! throws if any string slot holds null.
            return SavedCreditCardInstallment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SavedCreditCardInstallment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interest)
        parcel.writeString(quantity)
        parcel.writeString(total)
        parcel.writeInt(totalRaw)
        parcel.writeString(type)
        parcel.writeString(value)
    }
}
