/*
 * Holds a delivery's title, address, freight and recipient name, writes them to a Parcel in field
 * order, and CREATOR reads them back in that same order.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Delivery(
    val title: String?,
    val address: Address?,
    val freight: Freight?,
    val recipientName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery> = object : Parcelable.Creator<Delivery> {
            // Arguments are evaluated left to right, so the reads follow the write order: title,
            // address flag and body, freight flag and body, then recipient name.
            override fun createFromParcel(source: Parcel) = Delivery(
                source.readString(),
                if (source.readInt() == 0) null else Address.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Freight.CREATOR.createFromParcel(source),
                source.readString()
            )

            override fun newArray(size: Int): Array<Delivery?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Nested models get a 0/1 flag before their body because their CREATORs are called
        // directly and would otherwise read a body that was never written. title and recipientName
        // rely on writeString's own null handling.
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        if (freight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            freight.writeToParcel(dest, flags)
        }
        dest.writeString(recipientName)
    }
}
