/*
 * Holds a shift label and its hour text and round-trips both strings through an Android Parcel in
 * the order shift then hour.
 */
package io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class PartOfDayInfoScheduleDelivery (val shift: String,
                                          val hour: String) : Parcelable {
    override fun describeContents(): Int {return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(shift)
            writeString(hour)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartOfDayInfoScheduleDelivery> {
        override fun createFromParcel(parcel: Parcel): PartOfDayInfoScheduleDelivery {
            // Must read in the same order writeToParcel wrote; !! makes a null string fail here
            // with an exception instead of building the object.
            return PartOfDayInfoScheduleDelivery(
                    shift = parcel.readString()!!,
                    hour = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PartOfDayInfoScheduleDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
