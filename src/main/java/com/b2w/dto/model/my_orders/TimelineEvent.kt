/*
 * Holds one entry of an order timeline and lets Android pass it between components through a
 * Parcel. The Parcel constructor reads the fields in exactly the order that writeToParcel writes
 * them, so the two must be changed together.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable
import java.sql.Timestamp

data class TimelineEvent(
        val icon: String?,
        val title: String,
        val description: String?,
        val date: Timestamp?,
        val button: Action? = null
) : Parcelable {

    /**
     * The button is read only when a nonzero flag comes before it. Title is read with !!, so a
     * parcel holding a null title throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as Timestamp?,
        parcel.readInt().takeIf { it != 0 }?.let { Action.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeSerializable(date)
        // Writes 0 when there is no button, or 1 followed by the button's own fields, which
        // matches the flag check in the Parcel constructor.
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimelineEvent> {
        override fun createFromParcel(parcel: Parcel): TimelineEvent {
            return TimelineEvent(parcel)
        }

        override fun newArray(size: Int): Array<TimelineEvent?> {
            return arrayOfNulls(size)
        }
    }
}
