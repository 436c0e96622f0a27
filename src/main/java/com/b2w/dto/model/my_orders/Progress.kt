/*
 * Parcelable pair of stage numbers, such as stage 2 of 4, written as two ints.
 */
package com.b2w.dto.model.my_orders

import android.os.Parcel
import android.os.Parcelable

data class Progress(val actualStage: Int, val stagesQuantity: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(actualStage)
        writeInt(stagesQuantity)
    }

    companion object CREATOR : Parcelable.Creator<Progress> {
        override fun createFromParcel(parcel: Parcel): Progress {
            // Reads follow the write order, actualStage first and then stagesQuantity; swapping
            // either side would swap the two values.
            return Progress(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Progress?> {
            return arrayOfNulls(size)
        }
    }
}
