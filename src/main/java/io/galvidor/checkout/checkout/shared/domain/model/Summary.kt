/*
 * Summary carries an order's checkout summary across Android parcels. writeToParcel and the
 * private constructor must handle fields in the same order: each list as a count followed by its
 * elements, then the nested models through their own writeToParcel and CREATOR, then the three
 * strings.
 */
package io.galvidor.checkout.checkout.shared.domain.model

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
    val total: String
) : Parcelable {
    /**
     * Reads each field in the order writeToParcel writes it, so changing one side without the
     * other makes every later field read from the wrong place.
     */
    private constructor(parcel: Parcel) : this(
        mutableListOf<Line>().apply {
            // The count written at the start of writeToParcel decides how many lines are read; a
            // count of 2 reads two Line entries before the freight.
            repeat(parcel.readInt()) {
                add(Line.CREATOR.createFromParcel(parcel))
            }
        },
        Freight.CREATOR.createFromParcel(parcel),
        mutableListOf<PaymentOption>().apply {
            repeat(parcel.readInt()) {
                add(PaymentOption.CREATOR.createFromParcel(parcel))
            }
        },
        Address.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DeliverySection.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderLines.size)
        orderLines.forEach {
            it.writeToParcel(parcel, flags)
        }
        freight.writeToParcel(parcel, flags)
        parcel.writeInt(paymentOption.size)
        paymentOption.forEach {
            it.writeToParcel(parcel, flags)
        }
        address.writeToParcel(parcel, flags)
        // 0 marks a missing delivery section, 1 a present one
        if (deliverySection == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Only a present section is written, so the 1 flag tells the constructor to read it.
            deliverySection.writeToParcel(parcel, flags)
        }
        // The constructor reads these with !!, so a null string here would throw when the parcel
        // is read back.
        parcel.writeString(customerName)
        parcel.writeString(customerEmail)
        parcel.writeString(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds a Summary through this companion, and nested models are rebuilt by calling
     * their CREATOR directly, so no class names are written.
     */
    companion object CREATOR : Parcelable.Creator<Summary> {
        override fun createFromParcel(parcel: Parcel): Summary {
            return Summary(parcel)
        }

        override fun newArray(size: Int): Array<Summary?> {
            return arrayOfNulls(size)
        }
    }
}
