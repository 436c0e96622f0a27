/*
 * Bundles the lists of available days and parts of day and parcels each as a length followed by
 * its elements, days first; reading relies on that order.
 */
package io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class ScheduleSlots (val availableDays: MutableList<DayScheduleDelivery>,
                          val availablePartsOfDay: MutableList<PartsOfDayScheduleDelivery>) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many day records to read back; an empty list writes
        // just 0 and no elements.
        parcel.writeInt(availableDays.size)
        for (day in availableDays){
            day.writeToParcel(parcel, flags)
        }
        parcel.writeInt(availablePartsOfDay.size)
        for (partOfDay in availablePartsOfDay) {
            partOfDay.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<ScheduleSlots> {
        override fun createFromParcel(parcel: Parcel): ScheduleSlots {
            val availableDays = mutableListOf<DayScheduleDelivery>().apply {
                // repeat reads the count once, then rebuilds that many days in a row; the
                // parts-of-day count sits right after the last day.
                repeat(parcel.readInt()){add(DayScheduleDelivery.CREATOR.createFromParcel(parcel))}
            }
            val availablePartsOfDay = mutableListOf<PartsOfDayScheduleDelivery>().apply {
                repeat(parcel.readInt()){add(PartsOfDayScheduleDelivery.CREATOR.createFromParcel(parcel))}
            }
            return ScheduleSlots(availableDays = availableDays, availablePartsOfDay = availablePartsOfDay)
        }

        override fun newArray(size: Int): Array<ScheduleSlots?> {
            return arrayOfNulls(size)
        }
    }
}
