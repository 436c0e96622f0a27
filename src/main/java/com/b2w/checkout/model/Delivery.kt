/*
 * Parcels an order's delivery details: title, optional address and freight, and recipient name.
 * Nullable strings are written directly. Nested objects get an int presence flag, so the reader
 * can skip them when absent.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class Delivery(
    val title: String?,
    val address: Address?,
    val freight: Freight?,
    val recipientName: String?
) : Parcelable {
    /**
     * The read order must match writeToParcel: title, address flag and body, freight flag and
     * body, then recipient name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) as Address else null,
        if (parcel.readInt() != 0) Freight.CREATOR.createFromParcel(parcel) as Freight else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            // A 0 flag here makes the reader leave address null without consuming any address
            // data.
            writeInt(address?.let { 1 } ?: 0)
            address?.let { it.writeToParcel(this, 0) }
            writeInt(freight?.let { 1 } ?: 0)
            freight?.let { it.writeToParcel(this, 0) }
            writeString(recipientName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Delivery> {
            override fun createFromParcel(parcel: Parcel) = Delivery(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Delivery>(size)
        }
    }
}
