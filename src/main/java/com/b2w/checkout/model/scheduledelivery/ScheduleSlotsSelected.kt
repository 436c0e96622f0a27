/*
 * Records a chosen day, a chosen part of day and an option id. It parcels them by writing the day
 * and the part of day inline before the option id, and the constructor reads them back in that
 * order through the nested CREATORs.
 */
package com.b2w.checkout.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class ScheduleSlotsSelected(
        val daySelected: DayScheduleDelivery,
        val partOfDaySelected: PartsOfDayScheduleDelivery,
        val optionId: String
): Parcelable {

    /**
     * No count or marker separates the two nested objects; each CREATOR reads exactly what its
     * writeToParcel wrote.
     */
    constructor(source: Parcel) : this(
            DayScheduleDelivery.CREATOR.createFromParcel(source),
            PartsOfDayScheduleDelivery.CREATOR.createFromParcel(source),
            source.readString()
    )

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        daySelected.writeToParcel(this, 0)
        partOfDaySelected.writeToParcel(this, 0)
        // The option id comes last, after five day strings and four part-of-day strings, ten
        // strings in all.
        writeString(optionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleSlotsSelected> = object : Parcelable.Creator<ScheduleSlotsSelected> {
            override fun createFromParcel(source: Parcel): ScheduleSlotsSelected = ScheduleSlotsSelected(source)
            override fun newArray(size: Int): Array<ScheduleSlotsSelected?> = arrayOfNulls(size)
        }
    }
}
