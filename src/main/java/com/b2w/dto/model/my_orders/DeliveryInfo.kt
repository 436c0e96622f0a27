/*
 * DeliveryInfo pairs a header with a list of items and copies itself to and from an Android
 * Parcel. writeToParcel writes the header, the item count and then each item, and Creator reads
 * them back in that order.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInfo(
    val header: String,
    val components: List<DeliveryInfoItem>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(header)
        // Writing the count first lets the Creator know how many items follow; three components
        // write 3 and then three items.
        out.writeInt(components.size)
        for (item in components) {
            item.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<DeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfo {
            // A null header here throws because of the !! assertion.
            val header = parcel.readString()!!
            val size = parcel.readInt()
            val components = ArrayList<DeliveryInfoItem>(size)
            repeat(size) { components.add(DeliveryInfoItem.CREATOR.createFromParcel(parcel)) }
            return DeliveryInfo(header, components)
        }

        override fun newArray(size: Int): Array<DeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryInfo> = Creator()
    }
}
