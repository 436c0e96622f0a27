/*
 * Holds a voucher's number and its total, used and remaining amounts as strings. It flattens them
 * to and from an Android parcel so Voucher can embed them.
 */
package io.galvidor.checkout.checkout.shared.domain.model.voucher

import android.os.Parcel
import android.os.Parcelable

data class VoucherInfo(
    val number: String,
    val totalAmount: String,
    val usedAmount: String,
    val remainingAmount: String
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them. A null string in the parcel
     * throws on the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(totalAmount)
        parcel.writeString(usedAmount)
        parcel.writeString(remainingAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherInfo> {
        override fun createFromParcel(parcel: Parcel): VoucherInfo {
            return VoucherInfo(parcel)
        }

        override fun newArray(size: Int): Array<VoucherInfo?> {
            return arrayOfNulls(size)
        }
    }
}
