/*
 * Parcelable amount due with an optional VoucherInfo, written as a double, a presence flag, then
 * the info's fields.
 */
package com.b2w.checkout.model.voucher

import android.os.Parcel
import android.os.Parcelable

data class Voucher(
    val amountDue: Double,
    val voucher: VoucherInfo?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(parcel)
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in write order; a zero flag means no voucher, any other value parses a VoucherInfo
     * from the same parcel.
     */
    private constructor(parcel: Parcel): this(parcel.readDouble(), parcel.readInt()
        .takeIf { it != 0 }
        ?.let { VoucherInfo.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amountDue)
        // The Unit from let is non-null, so the elvis branch writes 0 only when voucher is null.
        voucher?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }
}
