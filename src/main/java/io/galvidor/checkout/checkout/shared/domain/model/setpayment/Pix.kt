/*
 * Moves the five text fields of a Pix payment through an Android Parcel as plain strings, written
 * and read in declaration order.
 */
package io.galvidor.checkout.checkout.shared.domain.model.setpayment

import android.os.Parcel
import android.os.Parcelable

data class Pix(
    val header: String,
    val footer: String,
    val code: String,
    val expiresAt: String,
    val expiresText: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(footer)
        parcel.writeString(code)
        parcel.writeString(expiresAt)
        parcel.writeString(expiresText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Pix> {
        override fun createFromParcel(parcel: Parcel): Pix = Pix(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Pix?> = arrayOfNulls(size)
    }
}
