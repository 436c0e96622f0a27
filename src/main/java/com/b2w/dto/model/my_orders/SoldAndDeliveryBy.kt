/*
 * Holds who sold and who shipped an order item, with a fulfillment flag and an optional deeplink,
 * and parcels them in a fixed field order.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class SoldAndDeliveryBy(
    val soldBy: String,
    val shippedBy: String,
    val fulfillment: Boolean,
    val deeplink: String?
) : Parcelable {
    /**
     * The first two reads use !!, so a parcel holding null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        (parcel.readInt() != 0),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(soldBy)
            writeString(shippedBy)
            // The Boolean goes as 1 or 0, and reading treats any nonzero int as true.
            writeInt(if (fulfillment) 1 else 0)
            writeString(deeplink)
        }
    }

    /**
     * Case is ignored, so "Loja" and "LOJA" count as the same seller.
     */
    fun isSoldAndDeliveredByTheSameSeller() = soldBy.equals(shippedBy, ignoreCase = true)

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SoldAndDeliveryBy> {
        override fun createFromParcel(parcel: Parcel): SoldAndDeliveryBy {
            return SoldAndDeliveryBy(parcel)
        }

        override fun newArray(size: Int): Array<SoldAndDeliveryBy?> {
            return arrayOfNulls(size)
        }
    }
}
