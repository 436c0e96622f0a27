/*
 * Delivery holds one delivery of an order and copies itself to and from an Android Parcel.
 * writeToParcel writes every field in declaration order, letting nested Parcelable objects write
 * themselves inline, and Creator.createFromParcel reads them back in exactly that order. Any field
 * added, removed or reordered in one method must be mirrored in the other, or every later read
 * will be misaligned. Nullable objects are preceded by an int flag and lists by their size.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Delivery(
    val type: String,
    val order: Order,
    val from: String,
    val to: String,
    val addressToDelivery: AddressToDelivery,
    var status: Status,
    val alerts: List<Alert>?,
    val description: String,
    val secondaryDescription: String?,
    val bankSlipInfo: BankSlipInfo?,
    val soldAndDeliveryBy: SoldAndDeliveryBy,
    val products: List<Product>,
    val timeline: Timeline,
    val color: String,
    val deliveryInfo: DeliveryInfo,
    val badges: List<String>,
    val actionButtons: ActionButtons?,
    val seller: Seller?,
    val pix: Pix?
) : Parcelable {
    /**
     * Nested objects write straight into the same Parcel, so their own read methods must consume
     * exactly what they write here.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(type)
        order.writeToParcel(out, flags)
        out.writeString(from)
        out.writeString(to)
        addressToDelivery.writeToParcel(out, flags)
        status.writeToParcel(out, flags)
        // A null list writes only 0; two alerts write 1, 2 and then both alerts, which is the
        // layout the Creator expects.
        if (alerts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(alerts.size)
            for (alert in alerts) {
                alert.writeToParcel(out, flags)
            }
        }
        out.writeString(description)
        // writeString accepts null itself, so this nullable string needs no presence flag.
        out.writeString(secondaryDescription)
        // Flag 1 is followed by the object's data; flag 0 is followed by nothing.
        out.writeInt(if (bankSlipInfo == null) 0 else 1)
        bankSlipInfo?.writeToParcel(out, flags)
        soldAndDeliveryBy.writeToParcel(out, flags)
        // An empty products list writes just the size 0 and no items.
        out.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(out, flags)
        }
        timeline.writeToParcel(out, flags)
        out.writeString(color)
        deliveryInfo.writeToParcel(out, flags)
        // Read back with createStringArrayList, which matches this string-list layout.
        out.writeStringList(badges)
        out.writeInt(if (actionButtons == null) 0 else 1)
        actionButtons?.writeToParcel(out, flags)
        out.writeInt(if (seller == null) 0 else 1)
        seller?.writeToParcel(out, flags)
        out.writeInt(if (pix == null) 0 else 1)
        pix?.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each argument is read positionally in the same order writeToParcel wrote it, because Kotlin
     * evaluates constructor arguments left to right.
     */
    class Creator : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            return Delivery(
                parcel.readString()!!,
                Order.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                AddressToDelivery.CREATOR.createFromParcel(parcel),
                Status.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The size follows the 1 flag, and it presizes the list before that many
                    // alerts are read.
                    val size = parcel.readInt()
                    ArrayList<Alert>(size).also { list ->
                        repeat(size) { list.add(Alert.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else BankSlipInfo.CREATOR.createFromParcel(parcel),
                SoldAndDeliveryBy.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size ->
                    ArrayList<Product>(size).also { list ->
                        repeat(size) { list.add(Product.CREATOR.createFromParcel(parcel)) }
                    }
                },
                Timeline.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                DeliveryInfo.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else ActionButtons.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Seller.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Pix.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery> = Creator()
    }
}
