/*
 * Describes one payment choice, tied to a PaymentType, with optional text, HTML text, pix code and
 * extra info, and lets Android pass it as a Parcel. The type is parceled by its constant name and
 * restored with valueOf.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentOption constructor(
    val id: PaymentType,
    val name: String,
    val text: String?,
    val htmlText: String?,
    val pixCode: String?,
    val additionalInfo: String?
) : Parcelable {

    /**
     * valueOf has no fallback here, unlike getOrDefault, so a name that matches no constant throws
     * while reading.
     */
    private constructor(parcel: Parcel) : this(
        PaymentType.valueOf(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        additionalInfo = parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant's name is stored, so renaming a PaymentType constant breaks reading of
        // data parceled earlier.
        parcel.writeString(this.id.name)
        parcel.writeString(this.name)
        parcel.writeString(this.text)
        parcel.writeString(this.htmlText)
        parcel.writeString(this.pixCode)
        parcel.writeString(this.additionalInfo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentOption> {

            override fun createFromParcel(parcel: Parcel): PaymentOption {

                return PaymentOption(parcel)
            }

            override fun newArray(size: Int): Array<PaymentOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
