/*
 * Parcelable holder of a voucher's number and amounts as text, written and read as four strings in
 * one fixed order.
 */
package com.b2w.checkout.model.voucher

import android.os.Parcel
import android.os.Parcelable

data class VoucherInfo(
    val number: String,
    val totalAmount: String,
    val usedAmount: String,
    val remainingAmount: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VoucherInfo> {
        override fun createFromParcel(parcel: Parcel): VoucherInfo {
            return VoucherInfo(parcel)
        }

        override fun newArray(size: Int): Array<VoucherInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read in the order writeToParcel writes; a null string read throws at the !! check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order or count also breaks Voucher reads, since both share one parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(totalAmount)
        parcel.writeString(usedAmount)
        parcel.writeString(remainingAmount)
    }
}
