/*
 * Holds a shift label and an hour string for one part of the day and writes them to a Parcel as
 * two strings. The Parcel constructor reads them back in the same order.
 */
package com.b2w.checkout.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class PartOfDayInfoScheduleDelivery(
    val shift: String,
    val hour: String
): Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * A new field needs the same position in the Parcel constructor, or later reads pick up the
     * wrong string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(shift)
        writeString(hour)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartOfDayInfoScheduleDelivery> = object : Parcelable.Creator<PartOfDayInfoScheduleDelivery> {
            override fun createFromParcel(source: Parcel): PartOfDayInfoScheduleDelivery = PartOfDayInfoScheduleDelivery(source)
            override fun newArray(size: Int): Array<PartOfDayInfoScheduleDelivery?> = arrayOfNulls(size)
        }
    }
}
