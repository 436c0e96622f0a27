package io.galvidor.checkout.checkout.shared.domain.model.creditcard

import android.os.Parcel
import android.os.Parcelable

/**
 * One installment option for a card payment. checked marks the option the user has picked; it is
 * kept out of the constructor, so equality compares the option alone.
 */
data class Installment(
    val type: String,
    val value: String,
    val quantity: String,
    val total: String,
    val totalRaw: Double,
    val discount: String?,
    val interest: String
) : Parcelable {

    var checked: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(quantity)
        parcel.writeString(total)
        parcel.writeDouble(totalRaw)
        parcel.writeString(discount)
        parcel.writeString(interest)
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Installment> {
        // Reads follow writeToParcel's order; checked comes last.
        override fun createFromParcel(parcel: Parcel): Installment = Installment(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString()!!
        ).apply { checked = parcel.readInt() != 0 }

        override fun newArray(size: Int): Array<Installment?> = arrayOfNulls(size)
    }
}
