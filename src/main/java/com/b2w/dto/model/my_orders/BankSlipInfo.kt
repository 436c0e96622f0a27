/*
 * Holds a bank slip code and its message, both required, parcelled as two strings in that order.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class BankSlipInfo(
        val bankSlipCode: String,
        val message: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(bankSlipCode)
        writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<BankSlipInfo> {
        override fun createFromParcel(parcel: Parcel): BankSlipInfo {
            // Both reads use !!, so a parcel written with either value null fails here with
            // NullPointerException.
            return BankSlipInfo(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BankSlipInfo?> {
            return arrayOfNulls(size)
        }
    }
}
