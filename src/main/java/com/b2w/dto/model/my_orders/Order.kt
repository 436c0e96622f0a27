/*
 * Holds one order with its seller, price strings, payment options, optional actions and products,
 * and moves it through an Android Parcel. writeToParcel emits the fields in a fixed sequence and
 * nests Seller, Action and Product through their own writeToParcel methods.
 * Creator.createFromParcel consumes the same sequence and delegates to each type's CREATOR. Both
 * methods must change together, because a mismatch shifts every later read.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val id: String,
    val seller: Seller,
    val priceWithoutDiscount: String,
    val total: String,
    val productQuantity: Int,
    val promotion: String,
    val freight: String,
    val paymentOption: List<PaymentOption>,
    val actions: List<Action>?,
    val products: List<Product>,
    val purchaseDate: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        seller.writeToParcel(dest, flags)
        writeString(priceWithoutDiscount)
        writeString(total)
        writeInt(productQuantity)
        writeString(promotion)
        writeString(freight)
        writeInt(paymentOption.size)
        // Payment options go through Java serialization rather than their own parcel methods, so
        // the reader casts each readSerializable result back to PaymentOption.
        paymentOption.forEach {
            writeSerializable(it)
        }
        // A 0 flag means the list is null. Otherwise a 1 is followed by the size and the actions,
        // so a present but empty list writes 1,0 and is restored as empty rather than null.
        if (actions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actions.size)
            actions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        writeInt(products.size)
        products.forEach {
            it.writeToParcel(dest, flags)
        }
        writeString(purchaseDate)

    }

    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(source: Parcel): Order {
            val id = source.readString()!!
            val seller = Seller.CREATOR.createFromParcel(source)
            val priceWithoutDiscount = source.readString()!!
            val total = source.readString()!!
            val productQuantity = source.readInt()
            val promotion = source.readString()!!
            val freight = source.readString()!!

            val size = source.readInt()
            val payments = mutableListOf<PaymentOption>()
            repeat(size) {
                // add(it, ...) inserts at index it, which equals the list's current size on each
                // step, so this simply appends in read order.
                payments.add(it, source.readSerializable() as PaymentOption)
            }

            val actions = if (source.readInt() == 0) null else {
                mutableListOf<Action>().also {
                    val actionsSize = source.readInt()
                    repeat(actionsSize) { position ->
                        it.add(position, Action.CREATOR.createFromParcel(source))
                    }
                }
            }

            val products = mutableListOf<Product>()
            val productsSize = source.readInt()
            repeat(productsSize) { position ->
                products.add(position, Product.CREATOR.createFromParcel(source))
            }
            val purchaseDate = source.readString()
            return Order(
                id,
                seller,
                priceWithoutDiscount,
                total,
                productQuantity,
                promotion,
                freight,
                payments,
                actions,
                products,
                purchaseDate
            )
        }

        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
