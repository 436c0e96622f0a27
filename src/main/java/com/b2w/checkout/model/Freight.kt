/*
 * Describes one freight option and lets Android pass it between components as a Parcel.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order: id,
 * name, price, selected as 1 or 0, eta, then a presence flag followed by scheduleSlots when it
 * exists. isPrimeDelivery is true only when id exactly matches the private constant.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.b2w.checkout.model.scheduledelivery.ScheduleSlots

data class Freight constructor(
    val id: String,
    val name: String,
    val price: String,
    val selected: Boolean,
    val eta: Eta,
    val scheduleSlots: ScheduleSlots?
) : Parcelable {

    val isPrimeDelivery: Boolean
        get() = id == PRIME_DELIVERY

    /**
     * Arguments are read in the order writeToParcel writes them, so reordering either side
     * corrupts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        eta = Eta.CREATOR.createFromParcel(parcel),
        scheduleSlots = if (parcel.readInt() != 0) ScheduleSlots.CREATOR.createFromParcel(parcel) else null
    )

    // Identity-based equality, not the data class's structural one
    override fun hashCode(): Int = super.hashCode()

    /**
     * Two instances with equal fields are unequal unless they are the same object, so a copy() or
     * a parceled round trip never equals its source.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.price)
        parcel.writeInt(if (this.selected) 1 else 0)
        this.eta.writeToParcel(parcel, 0)

        // The 1/0 flag tells the reading constructor whether a ScheduleSlots follows; without it a
        // null could not be told apart from data.
        if (this.scheduleSlots != null) {
            parcel.writeInt(1)
            this.scheduleSlots.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Freight> {

            override fun createFromParcel(parcel: Parcel): Freight {
                return Freight(parcel)
            }

            override fun newArray(size: Int): Array<Freight?> {
                return arrayOfNulls(size)
            }
        }

        private const val PRIME_DELIVERY = "CONVENTIONALPRIME"
    }
}
