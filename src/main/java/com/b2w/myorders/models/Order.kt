/*
 * Holds an order id and its delivery id, and makes them Parcelable so they can be passed in a
 * Parcel.
 */
package com.b2w.myorders.models

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val id: String,
    val deliveryId: String
) : Parcelable {

    /**
     * Both strings are written in a fixed order, and createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deliveryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                // The non-null assertions throw if either string reads back as null.
                return Order(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }
}
