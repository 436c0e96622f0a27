/*
 * Passes a chosen delivery day, part of day and option id through an Android Parcel and rebuilds
 * them from it, always in one fixed field order.
 */
package io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery

import android.os.Parcel
import android.os.Parcelable

data class ScheduleSlotsSelected(
    val daySelected: DayScheduleDelivery,
    val partOfDaySelected: PartsOfDayScheduleDelivery,
    val optionId: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested objects write their fields inline with no marker in between, so CREATOR must
        // read them back in this same order.
        daySelected.writeToParcel(parcel, flags)
        partOfDaySelected.writeToParcel(parcel, flags)
        parcel.writeString(optionId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScheduleSlotsSelected> {
        override fun createFromParcel(parcel: Parcel): ScheduleSlotsSelected =
            ScheduleSlotsSelected(
                DayScheduleDelivery.CREATOR.createFromParcel(parcel),
                PartsOfDayScheduleDelivery.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<ScheduleSlotsSelected?> = arrayOfNulls(size)
    }
}
