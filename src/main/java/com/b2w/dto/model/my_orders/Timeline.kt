/*
 * Holds an optional list of timeline events and parcels it as a presence marker, a count, then
 * each event.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Timeline(val events: List<TimelineEvent>?) : Parcelable {
    /**
     * A 0 restores null, while 1 followed by count 0 restores an empty list, so the two stay
     * distinct.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null
        else List(source.readInt()) { TimelineEvent.CREATOR.createFromParcel(source) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null marker, then size and each event
        events?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { event -> event.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timeline> = object : Parcelable.Creator<Timeline> {
            override fun createFromParcel(source: Parcel): Timeline = Timeline(source)
            override fun newArray(size: Int): Array<Timeline?> = arrayOfNulls(size)
        }
    }
}
