/*
 * Lists the days and parts of day offered for a scheduled delivery and parcels both lists. Each
 * list is written as a count followed by its items, which the item types write inline. Reading and
 * writing must handle the two lists in the same order, days first.
 */
package com.b2w.checkout.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class ScheduleSlots(
        val availableDays: List<DayScheduleDelivery>,
        val availablePartsOfDay: List<PartsOfDayScheduleDelivery>
): Parcelable {

    // Each list is read as a count followed by that many items, without per-item markers
    constructor(source: Parcel) : this(
            source.readInt().let { size ->
                ArrayList<DayScheduleDelivery>(size).apply {
                    // Each call consumes five strings from the shared Parcel: id, name and the
                    // three date fields.
                    repeat(size) { add(DayScheduleDelivery.CREATOR.createFromParcel(source)) }
                }
            },
            source.readInt().let { size ->
                ArrayList<PartsOfDayScheduleDelivery>(size).apply {
                    repeat(size) { add(PartsOfDayScheduleDelivery.CREATOR.createFromParcel(source)) }
                }
            }
    )

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For example, two days and one part of day write 2, then ten strings, then 1, then four
        // strings.
        writeInt(availableDays.size)
        for (day in availableDays) {
            day.writeToParcel(this, 0)
        }
        // The second count is read only after all day items are consumed, so a miscounted day list
        // corrupts everything after it.
        writeInt(availablePartsOfDay.size)
        for (partOfDay in availablePartsOfDay) {
            partOfDay.writeToParcel(this, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleSlots> = object : Parcelable.Creator<ScheduleSlots> {
            override fun createFromParcel(source: Parcel): ScheduleSlots = ScheduleSlots(source)
            override fun newArray(size: Int): Array<ScheduleSlots?> = arrayOfNulls(size)
        }
    }
}
