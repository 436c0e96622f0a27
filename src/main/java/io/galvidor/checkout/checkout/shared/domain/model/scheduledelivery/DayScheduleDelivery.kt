/*
 * Describes one delivery day with its date parts and optional shift list, and parcels the nested
 * date inline rather than as its own Parcelable entry, so reading must call the date's CREATOR at
 * that same position.
 */
package io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class DayScheduleDelivery (val id: String,
                                val name: String,
                                val dateInfo: DateInfoScheduleDelivery,
                                val availableShifts: MutableList<String>?) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            dateInfo.writeToParcel(parcel, flags)
            // A null list is written as a -1 length, which createStringArrayList turns back into
            // null, so absent shifts survive the round trip.
            writeStringList(availableShifts)
        }
    }

    companion object CREATOR : Parcelable.Creator<DayScheduleDelivery> {
        override fun createFromParcel(parcel: Parcel): DayScheduleDelivery {
            return DayScheduleDelivery(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    dateInfo = DateInfoScheduleDelivery.CREATOR.createFromParcel(parcel),
                    availableShifts = parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<DayScheduleDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
