/*
 * Parcels a pair of optional delivery kinds, physical and virtual, with either, both or neither
 * present. Each is written as a presence flag followed by its own parcel data.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class DeliverySection(
    val delivery: Delivery?,
    val virtualDelivery: VirtualDelivery?
) : Parcelable {
    /**
     * Each int flag is read before its object, matching writeToParcel: nonzero means the object
     * follows, zero means null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Delivery.CREATOR.createFromParcel(parcel) as Delivery else null,
        if (parcel.readInt() != 0) VirtualDelivery.CREATOR.createFromParcel(parcel) as VirtualDelivery else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(delivery?.let { 1 } ?: 0)
            delivery?.let { it.writeToParcel(this, 0) }
            writeInt(virtualDelivery?.let { 1 } ?: 0)
            virtualDelivery?.let { it.writeToParcel(this, 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliverySection> {
            override fun createFromParcel(parcel: Parcel) = DeliverySection(parcel)

            override fun newArray(size: Int) = arrayOfNulls<DeliverySection>(size)
        }
    }
}
