/*
 * Carries a bank slip's link and bar code and moves them across Android parcels as two strings.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class BankSlip(val link: String,
                    val barCode: String) : Parcelable {

    /**
     * Writes link then barCode; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(barCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankSlip> {
        override fun createFromParcel(parcel: Parcel): BankSlip {
            return BankSlip(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BankSlip?> {
            return arrayOfNulls(size)
        }
    }
}
