/*
 * Carries one service entry of the cart through an Android Parcel, with its option, price,
 * quantity and optional expiration and subtitle. writeToParcel writes the ten fields in
 * declaration order, and the CREATOR reads them back in that same order. A new field must
 * therefore sit at the same position on both sides.
 */
package io.galvidor.checkout.cart.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceCart(
    val id: String,
    val text: String,
    val title: String,
    val optionId: String,
    val checked: Boolean,
    val price: String,
    val quantity: Int,
    val buttonText: String,
    val expirationTime: String?,
    val subtitle: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(text)
            writeString(title)
            writeString(optionId)
            // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            writeInt(if (checked) 1 else 0)
            writeString(price)
            writeInt(quantity)
            writeString(buttonText)
            // Null is allowed for these last two fields; readString hands it back as null, which
            // is why their reads carry no !!.
            writeString(expirationTime)
            writeString(subtitle)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCart> = object : Parcelable.Creator<ServiceCart> {
            override fun createFromParcel(parcel: Parcel): ServiceCart = parcel.run {
                ServiceCart(
                    id = readString()!!,
                    text = readString()!!,
                    title = readString()!!,
                    optionId = readString()!!,
                    checked = readInt() != 0,
                    price = readString()!!,
                    quantity = readInt(),
                    buttonText = readString()!!,
                    expirationTime = readString(),
                    subtitle = readString()
                )
            }

            override fun newArray(size: Int): Array<ServiceCart?> = arrayOfNulls(size)
        }
    }
}
