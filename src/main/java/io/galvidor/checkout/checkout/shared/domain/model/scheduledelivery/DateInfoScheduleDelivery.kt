/*
 * Holds a delivery date as three strings and copies them to and from an Android Parcel; writing
 * and reading must use the same field order, because a parcel stores values by position only.
 */
package io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class DateInfoScheduleDelivery(val day: String,
                                    val weekDay: String,
                                    val month: String) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(day)
            writeString(weekDay)
            writeString(month)
        }

    }

    companion object CREATOR : Parcelable.Creator<DateInfoScheduleDelivery> {
        override fun createFromParcel(parcel: Parcel): DateInfoScheduleDelivery {
            // Reads back in write order; each !! throws if a null string was read.
            return DateInfoScheduleDelivery(
                    day = parcel.readString()!!,
                    weekDay = parcel.readString()!!,
                    month = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DateInfoScheduleDelivery?> {
            return arrayOfNulls(size)
        }
    }

}
