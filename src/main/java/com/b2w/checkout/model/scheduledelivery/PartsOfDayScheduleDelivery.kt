/*
 * Wraps a PartOfDayInfoScheduleDelivery with an id and a name and parcels them as two strings
 * followed by the nested info written inline. The constructor reads the strings, then hands the
 * same Parcel to the nested CREATOR.
 */
package com.b2w.checkout.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class PartsOfDayScheduleDelivery(
    val id: String,
    val name: String,
    val partOfDayInfo: PartOfDayInfoScheduleDelivery
): Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        PartOfDayInfoScheduleDelivery.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    /**
     * Writes four strings in total: id, name, then the nested shift and hour, which the
     * constructor reads back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        partOfDayInfo.writeToParcel(this, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartsOfDayScheduleDelivery> = object : Parcelable.Creator<PartsOfDayScheduleDelivery> {
            override fun createFromParcel(source: Parcel): PartsOfDayScheduleDelivery = PartsOfDayScheduleDelivery(source)
            override fun newArray(size: Int): Array<PartsOfDayScheduleDelivery?> = arrayOfNulls(size)
        }
    }
}
