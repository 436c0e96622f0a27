/*
 * Holds optional seller data and sends it through an Android Parcel, with the constructor reading
 * fields in the same order writeToParcel writes them.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Seller(
    val id: String?,
    val name: String?,
    val image: String?,
    val store: Store?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Store?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(image)
            // Store is Serializable rather than Parcelable, so it goes as a serialized object and
            // is cast back to Store? when read.
            writeSerializable(store)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Seller> {
        override fun createFromParcel(parcel: Parcel) = Seller(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Seller>(size)
    }
}
