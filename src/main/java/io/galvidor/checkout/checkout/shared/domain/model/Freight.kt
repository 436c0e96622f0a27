/*
 * Describes one freight option, classifies it by its id, and parcels itself together with its
 * nested Eta and optional ScheduleSlots. writeToParcel and CREATOR share a fixed field order. Each
 * nested object is written and read inline through its own parcel methods, so the two sides must
 * change together.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlots

data class Freight(
    val id: String,
    val name: String,
    val price: String,
    val selected: Boolean,
    val eta: Eta,
    val scheduleSlots: ScheduleSlots?
) : Parcelable {

    fun isPrimeDelivery(): Boolean = id == PRIME_DELIVERY

    val isLockerDelivery: Boolean get() = id == PRIME_LOCKER

    /**
     * Matches any id that contains SCHEDULED, whereas the two prime checks need an exact id.
     */
    val isScheduledDelivery: Boolean get() = id.contains(SCHEDULED_DELIVERY_KEYWORD)

    // Identity-based, instead of the data-class generated members
    override fun hashCode(): Int = super.hashCode()

    /**
     * Falls back to Any equality, so two Freight values with identical fields differ unless they
     * are the same instance, for example in list contains or indexOf.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeInt(if (selected) 1 else 0)
        eta.writeToParcel(parcel, flags)
        // A 0 or 1 flag comes before the slots so that CREATOR knows whether to read them.
        if (scheduleSlots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scheduleSlots.writeToParcel(parcel, flags)
        }
    }

    companion object {
        private const val PRIME_DELIVERY = "CONVENTIONALPRIME"
        private const val PRIME_LOCKER = "LOCKERPRIME"

        private const val SCHEDULED_DELIVERY_KEYWORD = "SCHEDULED"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Freight> {
            override fun createFromParcel(parcel: Parcel): Freight {
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val price = parcel.readString()!!
                val selected = parcel.readInt() != 0
                val eta = Eta.CREATOR.createFromParcel(parcel)
                val scheduleSlots = if (parcel.readInt() == 0) null else ScheduleSlots.CREATOR.createFromParcel(parcel)
                return Freight(id, name, price, selected, eta, scheduleSlots)
            }

            override fun newArray(size: Int): Array<Freight?> {
                return arrayOfNulls(size)
            }
        }
    }
}
