package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Parcelable inside a Delivery, Serializable when a list of products is put in a Bundle.
 */
data class Product(
    val name: String,
    val image: String?,
    val quantity: Int,
    val price: Price,
    val actions: List<Action>?,
    val deeplink: String?
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(image)
        writeInt(quantity)
        writeString(price.value)
        writeString(price.total)
        writeTypedList(actions)
        writeString(deeplink)
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Read in the order writeToParcel writes; a null actions list stays null.
            return Product(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                Price(parcel.readString()!!, parcel.readString()!!),
                parcel.createTypedArrayList(Action.CREATOR),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
