/*
 * Describes one cart line (SKU, product, unit sales price, quantity, seller, shipper and optional
 * services) and lets Android pass it as a Parcel. writeToParcel and the private Parcel constructor
 * share one layout: seven fields, soldBy, shippedBy, then a presence flag and, if set, a count
 * followed by each Service in order. Both sides must change together, or reads shift onto the
 * wrong fields.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.b2w.checkout.model.creditcard.Service

data class Line constructor(
    val id: String,
    val skuId: String,
    val productId: String,
    val salesPrice: Double,
    val image: String,
    val quantity: Int,
    val name: String,
    val soldBy: String,
    val shippedBy: String,
    val services: List<Service>?
) : Parcelable {

    /**
     * Reading mirrors writeToParcel exactly; services comes back as an empty list when a zero
     * count was written, and as null only when the flag was 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        soldBy = parcel.readString(),
        shippedBy = parcel.readString(),
        services = if (parcel.readInt() != 0) {
            // The count comes before the items, so for size 2 the loop reads exactly two Service
            // records and leaves the parcel positioned after them.
            val size = parcel.readInt()
            val serviceList = arrayListOf<Service>()
            (0 until size).forEach { _ ->
                serviceList.add(Service.CREATOR.createFromParcel(parcel))
            }
            serviceList
        } else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.skuId)
        parcel.writeString(this.productId)
        parcel.writeDouble(this.salesPrice)
        parcel.writeString(this.image)
        parcel.writeInt(this.quantity)
        parcel.writeString(this.name)
        parcel.writeString(this.soldBy)
        parcel.writeString(this.shippedBy)

        if (this.services != null) {
            parcel.writeInt(1)
            // Writing the size first lets the reader know how many Service records to consume,
            // since they are written back to back with no separator.
            parcel.writeInt(this.services.size)

            this.services.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Line> {
        override fun createFromParcel(parcel: Parcel): Line {
            return Line(parcel)
        }

        override fun newArray(size: Int): Array<Line?> {
            return arrayOfNulls(size)
        }
    }
}
