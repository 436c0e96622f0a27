/*
 * Holds one delivery-info entry (title, optional subtitle, content and alerts) and converts it to
 * and from an Android Parcel. writeToParcel writes the three strings, then the alert count, then
 * each alert's own parcel data. Creator.createFromParcel must read them in exactly that order, so
 * any field change needs matching edits in both methods.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInfoItem(
    val title: String,
    val subtitle: String?,
    val content: String,
    val alerts: List<Alert>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subtitle)
        writeString(content)
        // The count tells the reader how many Alert records to read back through Alert.CREATOR; an
        // empty list writes 0 and comes back as an empty list.
        writeInt(alerts.size)
        alerts.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<DeliveryInfoItem> {
        override fun createFromParcel(source: Parcel): DeliveryInfoItem {
            val title = source.readString()!!
            val subtitle = source.readString()
            val content = source.readString()!!
            val list = mutableListOf<Alert>()
            val size = source.readInt()
            repeat(size) {
                list.add(Alert.CREATOR.createFromParcel(source))
            }
            return DeliveryInfoItem(
                title,
                subtitle,
                content,
                list
            )
        }

        override fun newArray(size: Int): Array<DeliveryInfoItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryInfoItem> = Creator()
    }
}
