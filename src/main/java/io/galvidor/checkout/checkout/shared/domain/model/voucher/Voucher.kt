/*
 * Carries an amount due and optional voucher details through an Android parcel. It writes a
 * double, then a 0/1 presence flag, then the nested VoucherInfo fields when the flag is 1.
 */
package io.galvidor.checkout.checkout.shared.domain.model.voucher

import android.os.Parcel
import android.os.Parcelable

data class Voucher(val amountDue: Double, val voucher: VoucherInfo?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        // A presence flag precedes the optional voucher info
        if (parcel.readInt() == 0) null else VoucherInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amountDue)
        // The field order must match the parcel constructor, because reading is positional. A 1
        // flag is followed by VoucherInfo's four strings.
        if (voucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voucher.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(parcel)
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
