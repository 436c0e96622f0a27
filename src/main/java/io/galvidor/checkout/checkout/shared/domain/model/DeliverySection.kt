/*
 * Groups an optional Delivery and an optional VirtualDelivery, and parcels both by delegating to
 * each one's own writeToParcel and CREATOR.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DeliverySection(
    val delivery: Delivery?,
    val virtualDelivery: VirtualDelivery?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliverySection> = object : Parcelable.Creator<DeliverySection> {
            override fun createFromParcel(source: Parcel): DeliverySection {
                // The first flag read belongs to delivery and the second to virtualDelivery.
                // Swapping these arguments would feed one model's bytes to the other's creator.
                return DeliverySection(
                    if (source.readInt() == 0) null else Delivery.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else VirtualDelivery.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<DeliverySection?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Each part is written as a 0 flag when null, or as a 1 flag followed by its body, so a
     * section with both parts null is just two 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (delivery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            delivery.writeToParcel(dest, flags)
        }
        if (virtualDelivery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            virtualDelivery.writeToParcel(dest, flags)
        }
    }
}
