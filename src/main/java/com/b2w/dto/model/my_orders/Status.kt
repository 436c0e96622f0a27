/*
 * Holds an order's delivery status and parcels it. Each nullable field other than eta is preceded
 * by an int marker: 1 when present, 0 when null.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Status(
    val eta: String?,
    val etaInHour: Boolean?,
    val progress: Progress,
    val beam: Beam?,
    var tracking: Tracking?
) : Parcelable {
    /**
     * Reads follow writeToParcel's order exactly, since a mismatch would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        Progress.CREATOR.createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { Beam.CREATOR.createFromParcel(parcel) },
        parcel.takeIf { parcel.readInt() != 0 }?.let { Tracking.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(eta)
            // For true this writes 1 then 1, and for null only 0.
            etaInHour?.let {
                writeInt(0x01)
                writeInt(if (it) 1 else 0)
            } ?: this.writeInt(0x00)
            progress.writeToParcel(parcel, flags)
            beam?.let {
                writeInt(0x01)
                it.writeToParcel(parcel, flags)
            } ?: this.writeInt(0x00)
            tracking?.let {
                writeInt(0x01)
                it.writeToParcel(parcel, flags)
            } ?: this.writeInt(0x00)
        }

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel) = Status(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Status>(size)
    }
}
