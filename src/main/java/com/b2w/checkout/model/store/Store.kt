/*
 * Carries a store's details across an Android Parcel by writing and reading each field in a fixed
 * order. The nested StoreDistance, Geolocation and Badges values are written into the same Parcel
 * through their own writeToParcel, and read back through their createFromParcel. Each nullable
 * badge value starts with an int flag: 1 when present, 0 when absent.
 */
package com.b2w.checkout.model.store

import android.os.Parcel
import android.os.Parcelable

data class Store(
    val open: Boolean,
    val uniqueId: String,
    val sellerId: String,
    val id: String,
    val name: String,
    val address: String,
    val image: String?,
    val zipCode: String,
    val type: String,
    val parsedType: String,
    val distance: StoreDistance,
    val nextOpening: String,
    val geolocation: Geolocation,
    val openHours: String,
    val deliveryBadges: List<Badges>?,
    val pickUpInStoreBadge: Badges?,
    val shipStoreLargeShipment: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {

            // Booleans travel as ints, and any non-zero value reads as true, which matches the 1
            // or 0 that writeToParcel writes.
            val open = parcel.readInt() != 0
            // The !! asserts non-null, so if a null was written for one of these fields, reading
            // it throws a NullPointerException.
            val uniqueId = parcel.readString()!!
            val sellerId = parcel.readString()!!
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val address = parcel.readString()!!
            // image is the only nullable string field, so it is read without an assertion.
            val image = parcel.readString()
            val zipCode = parcel.readString()!!
            val type = parcel.readString()!!
            val parsedType = parcel.readString()!!
            val distance = StoreDistance.createFromParcel(parcel)
            val nextOpening = parcel.readString()!!
            val geolocation = Geolocation.createFromParcel(parcel)
            val openHours = parcel.readString()!!

            // A flag of 0 means the list was null. Otherwise a count follows, then that many
            // badges: for example, flag 1 and count 2 read two badges.
            val deliveryBadges = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val badges: MutableList<Badges> = mutableListOf()
                for (i in 0 until size) {
                    badges.add(Badges.createFromParcel(parcel))
                }
                badges
            } else null

            // Uses the same presence flag as deliveryBadges, but with no count.
            val pickUpInStoreBadge =
                if (parcel.readInt() != 0) Badges.createFromParcel(parcel) else null

            val shipStoreLargeShipment = parcel.readString()!!

            return Store(
                open, uniqueId, sellerId, id, name, address, image, zipCode, type, parsedType,
                distance, nextOpening, geolocation, openHours, deliveryBadges, pickUpInStoreBadge,
                shipStoreLargeShipment
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0
    /**
     * The write order must match createFromParcel step for step, because a Parcel has no field
     * names. Changing one side alone shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(if (this.open) 1 else 0)
        dest.writeString(this.uniqueId)
        dest.writeString(this.sellerId)
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.address)
        dest.writeString(this.image)
        dest.writeString(this.zipCode)
        dest.writeString(this.type)
        dest.writeString(this.parsedType)
        this.distance.writeToParcel(dest, 0)
        dest.writeString(this.nextOpening)
        this.geolocation.writeToParcel(dest, 0)
        dest.writeString(this.openHours)
        // An empty list writes flag 1 and size 0, so it comes back as an empty list rather than
        // null.
        this.deliveryBadges?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, 0)
            }
        } ?: run {
            dest.writeInt(0)
        }
        this.pickUpInStoreBadge?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(this.shipStoreLargeShipment)
    }


}
