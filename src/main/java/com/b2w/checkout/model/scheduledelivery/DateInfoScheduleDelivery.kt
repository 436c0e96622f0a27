/*
 * Carries a delivery date as three strings (day, week day and month) and flattens them into an
 * Android Parcel. The Parcel constructor reads the fields back in the same order that
 * writeToParcel writes them.
 */
package com.b2w.checkout.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class DateInfoScheduleDelivery(
        val day: String,
        val weekDay: String,
        val month: String
): Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * Parcel values carry no names, so this order must match the Parcel constructor exactly or
     * every field shifts by one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(day)
        writeString(weekDay)
        writeString(month)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateInfoScheduleDelivery> = object : Parcelable.Creator<DateInfoScheduleDelivery> {
            override fun createFromParcel(source: Parcel): DateInfoScheduleDelivery = DateInfoScheduleDelivery(source)
            override fun newArray(size: Int): Array<DateInfoScheduleDelivery?> = arrayOfNulls(size)
        }
    }
}
