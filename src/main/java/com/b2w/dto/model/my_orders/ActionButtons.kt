/*
 * Groups the top and bottom action lists and parcels them as length-prefixed sequences of Action
 * records, which the CREATOR rebuilds in the same order.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class ActionButtons(
        val top: List<Action>,
        val bottom: List<Action>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two top actions and no bottom ones write int 2, then ten strings, then int 0; each Action is
     * written inline without a type marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(top.size)
        top.forEach { it.writeToParcel(this, flags) }
        writeInt(bottom.size)
        bottom.forEach { it.writeToParcel(this, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ActionButtons> {
        override fun createFromParcel(parcel: Parcel): ActionButtons {
            val topSize = parcel.readInt()
            val top = mutableListOf<Action>()
            for (i in 0 until topSize) {
                top.add(Action.CREATOR.createFromParcel(parcel))
            }
            // The bottom count is valid only after every top record has been consumed, since the
            // parcel is read in sequence.
            val bottomSize = parcel.readInt()
            val bottom = mutableListOf<Action>()
            for (i in 0 until bottomSize) {
                bottom.add(Action.CREATOR.createFromParcel(parcel))
            }

            return ActionButtons(top, bottom)
        }

        override fun newArray(size: Int): Array<ActionButtons?> {
            return arrayOfNulls(size)
        }
    }
}
