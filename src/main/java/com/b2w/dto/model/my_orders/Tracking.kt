/*
 * Carries store, client and courier map markers plus an ETA string, and writes them to and reads
 * them from an Android Parcel. Each marker is preceded by an int flag, 0 for absent and 1 for
 * present. The reading constructor expects the same order: store, client, courier, then eta.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Tracking(
        val store: Marker?,
        val client: Marker?,
        val courier: Marker?,
        val eta: String?) : Parcelable {
    /**
     * A zero flag leaves that marker null and reads no Marker data, so the next flag is read
     * straight after it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { Marker.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Marker.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Marker.CREATOR.createFromParcel(parcel) },
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (store == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            store.writeToParcel(parcel, flags)
        }

        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }

        if (courier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            courier.writeToParcel(parcel, flags)
        }

        // The eta is written last, after all three marker blocks, to match the final readString in
        // the constructor.
        parcel.writeString(eta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tracking> {
        override fun createFromParcel(parcel: Parcel): Tracking {
            return Tracking(parcel)
        }

        override fun newArray(size: Int): Array<Tracking?> {
            return arrayOfNulls(size)
        }
    }
}
