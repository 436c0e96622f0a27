/*
 * Moves a wallet's balance and credit card amounts through an Android Parcel as two longs, balance
 * first.
 */
package io.galvidor.checkout.checkout.shared.domain.model.setpayment

import android.os.Parcel
import android.os.Parcelable

data class Wallet(
    val balance: Long,
    val creditCard: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(balance)
        parcel.writeLong(creditCard)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet =
            Wallet(parcel.readLong(), parcel.readLong())

        override fun newArray(size: Int): Array<Wallet?> = arrayOfNulls(size)
    }
}
