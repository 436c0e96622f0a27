/*
 * Pairs an id and a name with a DateInfoScheduleDelivery and parcels the whole group. It writes
 * the two strings, then lets the nested date append its own fields to the same Parcel, and reading
 * mirrors that order.
 */
package com.b2w.checkout.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class DayScheduleDelivery(
        val id: String,
        val name: String,
        val dateInfo: DateInfoScheduleDelivery
): Parcelable {

    /**
     * The nested date is read through its CREATOR right after the two strings, so it consumes
     * exactly the three strings it wrote.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            DateInfoScheduleDelivery.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        // Passing this Parcel appends the date inline rather than as a separate Parcelable entry,
        // so no class name is written and the reader must already know the type.
        dateInfo.writeToParcel(this, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DayScheduleDelivery> = object : Parcelable.Creator<DayScheduleDelivery> {
            override fun createFromParcel(source: Parcel): DayScheduleDelivery = DayScheduleDelivery(source)
            override fun newArray(size: Int): Array<DayScheduleDelivery?> = arrayOfNulls(size)
        }
    }
}
