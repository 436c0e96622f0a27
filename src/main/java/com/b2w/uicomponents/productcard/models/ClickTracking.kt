/*
 * Wraps one nullable tracking URL so it can be passed through Android Parcels.
 */
package com.b2w.uicomponents.productcard.models

import android.os.Parcel
import android.os.Parcelable

data class ClickTracking(val trackingUrl: String?) : Parcelable {

    /**
     * Writes only the URL, so createFromParcel must read exactly one string back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field that Android's parcel framework
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ClickTracking> {
        override fun createFromParcel(parcel: Parcel): ClickTracking {
            return ClickTracking(parcel.readString())
        }

        override fun newArray(size: Int): Array<ClickTracking?> {
            return arrayOfNulls(size)
        }
    }
}
