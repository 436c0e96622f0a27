/*
 * Defines one cart line and how it is written to and read back from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle fields in exactly the same order, because
 * a Parcel stores values by position, not by name. Nullable numbers and lists are preceded by a
 * 0/1 presence flag. Service entries are written without a type header, while alerts go through
 * writeParcelable, so each side reads them in a different way.
 */
package io.galvidor.checkout.cart.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.b2w.network.model.Alert

data class CartLine(
        val id: String,
        val name: String,
        val productType: String,
        val quantity: Int,
        val maxQuantity: Int,
        val image: String,
        val skuDiffs: String,
        val soldBy: String,
        val productId: String,
        val deeplink: String,
        val price: String?,
        val priceWithoutDiscount: String?,
        val progressiveDiscountText: String?,
        val progressiveDiscountMinimumQuantity: Int?,
        val freight : String?,
        val services: List<ServiceCart>?,
        val alerts: List<Alert>?,
        val storeId: String
) : Parcelable {

    /**
     * Takes the text before the first "-" in id; for "123-9" this gives "123", and an id with no
     * dash comes back whole.
     */
    val skuId: String
        get() {
            return this.id.split("-")[0]
        }

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel, or
     * every later value is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(productType)
        parcel.writeInt(quantity)
        parcel.writeInt(maxQuantity)
        parcel.writeString(image)
        parcel.writeString(skuDiffs)
        parcel.writeString(soldBy)
        parcel.writeString(productId)
        parcel.writeString(deeplink)
        parcel.writeString(price)
        parcel.writeString(priceWithoutDiscount)
        parcel.writeString(progressiveDiscountText)
        // A 0 flag alone stands for null, and a 1 flag is followed by the value; createFromParcel
        // checks the flag before reading the value.
        if(progressiveDiscountMinimumQuantity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progressiveDiscountMinimumQuantity)
        }
        parcel.writeString(freight)
        // Writes the flag, the count, then each service's own fields with no class name, so the
        // reader must call ServiceCart.CREATOR directly.
        if(services == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            services.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // writeParcelable also records each alert's class, which is why the reader uses
        // readParcelable with a class loader.
        if(alerts == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alerts.size)
            alerts.forEach {
                parcel.writeParcelable(it, flags)
            }
        }


        parcel.writeString(storeId)
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartLine> {
        override fun createFromParcel(parcel: Parcel): CartLine {
            // Fields that are non-null in the constructor are read with !!, so a null string in
            // the parcel throws here.
            return CartLine(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = arrayListOf<ServiceCart>()
                        (0 until size).forEach { _ ->
                            list.add(ServiceCart.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = arrayListOf<Alert>()
                        (0 until size).forEach { _ ->
                            list.add(parcel.readParcelable(CartLine::class.java.classLoader)!!)
                        }

                        list
                    },
                    parcel.readString()!!
            )
        }

        /**
         * Used by the framework to make arrays of CartLine; every entry starts as null.
         */
        override fun newArray(size: Int): Array<CartLine?> {
            return arrayOfNulls(size)
        }
    }
}
