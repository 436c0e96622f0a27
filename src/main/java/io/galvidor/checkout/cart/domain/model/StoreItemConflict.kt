/*
 * Carries an item's name and image text across Android parcels: writeToParcel writes both strings,
 * and CREATOR rebuilds the object through the Parcel constructor.
 */
package io.galvidor.checkout.cart.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StoreItemConflict(
    val name: String,
    val image: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel wrote them. A null string fails the
     * non-null assertion and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreItemConflict> {
        override fun createFromParcel(parcel: Parcel): StoreItemConflict {
            return StoreItemConflict(parcel)
        }

        override fun newArray(size: Int): Array<StoreItemConflict?> {
            return arrayOfNulls(size)
        }
    }
}
