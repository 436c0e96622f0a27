/*
 * Pairs an id and name with a shift's details and parcels them as one flat run: two strings
 * followed by the nested info's own two strings, with no marker between them.
 */
package io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class  PartsOfDayScheduleDelivery (val id: String,
                                         val name: String,
                                         val partOfDayInfo: PartOfDayInfoScheduleDelivery) : Parcelable {
    override fun describeContents(): Int { return 0}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            partOfDayInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartsOfDayScheduleDelivery> {
        override fun createFromParcel(parcel: Parcel): PartsOfDayScheduleDelivery {
            return PartsOfDayScheduleDelivery(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    partOfDayInfo = PartOfDayInfoScheduleDelivery.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PartsOfDayScheduleDelivery?> {
            return arrayOfNulls(size)
        }
    }

}
