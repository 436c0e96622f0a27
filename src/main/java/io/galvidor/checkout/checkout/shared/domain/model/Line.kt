/*
 * Represents one order line with product, price, seller and optional services, parceled field by
 * field. writeToParcel and CREATOR must list the fields in the same order. The services list is
 * encoded as a presence flag, then a count, then each Service through its own parcel methods.
 * quantity is the only mutable field, and changing it also changes the data-class equals and
 * hashCode.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Service

data class Line(
    val id: String,
    val skuId: String,
    val skuDiffs: String,
    val productId: String,
    val salesPrice: Double,
    val image: String,
    var quantity: Int,
    val name: String,
    val soldBy: String,
    val shippedBy: String,
    val services: List<Service>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(skuId)
        parcel.writeString(skuDiffs)
        parcel.writeString(productId)
        parcel.writeDouble(salesPrice)
        parcel.writeString(image)
        parcel.writeInt(quantity)
        parcel.writeString(name)
        parcel.writeString(soldBy)
        parcel.writeString(shippedBy)
        // Layout example: null writes just 0, while two services write 1, then 2, then both
        // Service records.
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            for (service in services) {
                service.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Line> {
            override fun createFromParcel(parcel: Parcel): Line {
                val id = parcel.readString()!!
                val skuId = parcel.readString()!!
                val skuDiffs = parcel.readString()!!
                val productId = parcel.readString()!!
                val salesPrice = parcel.readDouble()
                val image = parcel.readString()!!
                val quantity = parcel.readInt()
                val name = parcel.readString()!!
                val soldBy = parcel.readString()!!
                val shippedBy = parcel.readString()!!
                // Mirrors writeToParcel: a 0 flag means null; otherwise the count sizes the list
                // before that many Services are read. A count of 0 yields an empty list, not null.
                val services = if (parcel.readInt() == 0) null else {
                    val length = parcel.readInt()
                    val result = ArrayList<Service>(length)
                    for (i in 0 until length) {
                        result += Service.CREATOR.createFromParcel(parcel)
                    }
                    result
                }
                return Line(id, skuId, skuDiffs, productId, salesPrice, image, quantity, name, soldBy, shippedBy, services)
            }

            override fun newArray(size: Int): Array<Line?> {
                return arrayOfNulls(size)
            }
        }
    }
}
