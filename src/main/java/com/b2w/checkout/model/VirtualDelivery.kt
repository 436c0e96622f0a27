/*
 * Holds an optional title, text and alert list for a delivery, with checks for whether there is
 * text or any alert, and writes itself to a Parcel.
 */
package com.b2w.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class VirtualDelivery(
    val title: String?,
    val text: String?,
    val alerts: List<Alerts>?
) : Parcelable {

    /**
     * False for null, empty or whitespace-only text.
     */
    val hasText
        get() = !(text.isNullOrBlank())
    /**
     * False when alerts is null or an empty list.
     */
    val hasAlerts
        get() = !(alerts.isNullOrEmpty())

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.let { with(it) { if (readInt() != 0) arrayListOf<Alerts>().apply { repeat(readInt()) { add(Alerts.CREATOR.createFromParcel(parcel)) } } else null } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(text)
            // Writes 1 and then the count before the alerts, or only 0 for a null list, so an
            // empty list (1, 0) stays distinct from null.
            alerts?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VirtualDelivery> {
        override fun createFromParcel(parcel: Parcel): VirtualDelivery {
            return VirtualDelivery(parcel)
        }

        override fun newArray(size: Int): Array<VirtualDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
