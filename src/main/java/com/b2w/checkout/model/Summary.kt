/*
 * Carries an order summary between Android components by writing each field to a Parcel in a fixed
 * order and rebuilding it from that same order. Lists and the map are written as a size followed
 * by their entries, and the nullable delivery section is preceded by an int flag. writeToParcel
 * and the Parcel constructor must stay in step field by field, because a Parcel has no field names
 * and one mismatch shifts every later read.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class Summary(
    val orderLines: List<Line>,
    val freight: Freight,
    val paymentOption: List<PaymentOption>,
    val address: Address,
    val deliverySection: DeliverySection?,
    val customerName: String,
    val customerEmail: String,
    val total: String,
    val analytics: Map<String, String>
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; for example, two order lines
     * arrive as the int 2 followed by two Line records.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            val size = readInt()
            val list = ArrayList<Line>(size)
            repeat(size) {
                list.add(Line.CREATOR.createFromParcel(parcel))
            }
            list
        },
        Freight.CREATOR.createFromParcel(parcel),
        parcel.run {
            val size = readInt()
            val list = ArrayList<PaymentOption>(size)
            repeat(size) {
                list.add(PaymentOption.CREATOR.createFromParcel(parcel))
            }
            list
        },
        Address.CREATOR.createFromParcel(parcel),
        parcel.let { with(it) { if (readInt() != 0) DeliverySection.CREATOR.createFromParcel(it) else null } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            val size = readInt()
            // LinkedHashMap keeps the analytics entries in the order they were written.
            val list = LinkedHashMap<String, String>(size)
            repeat(size) {
                list[readString()] = readString()
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(orderLines.size)
            orderLines.forEach { it.writeToParcel(parcel, 0) }
            freight.writeToParcel(parcel, 0)
            writeInt(paymentOption.size)
            paymentOption.forEach { it.writeToParcel(parcel, 0) }
            address.writeToParcel(parcel, 0)
            deliverySection?.let {
                writeInt(1)
                deliverySection.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            writeString(customerName)
            writeString(customerEmail)
            writeString(total)
            writeInt(analytics.size)
            analytics.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Summary> {
        override fun createFromParcel(parcel: Parcel): Summary {
            return Summary(parcel)
        }

        override fun newArray(size: Int): Array<Summary?> {
            return arrayOfNulls(size)
        }
    }
}
