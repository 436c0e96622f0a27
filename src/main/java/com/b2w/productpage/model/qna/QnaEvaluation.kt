/*
 * Holds mutable like and dislike counts and makes them Parcelable as two ints, likes first and
 * then dislikes. Answer writes and reads this data inline inside its own Parcel, so Creator must
 * read the values in the same order.
 */
package com.b2w.productpage.model.qna

import android.os.Parcel
import android.os.Parcelable

data class QnaEvaluation(
    var likes: Int,
    var dislikes: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QnaEvaluation> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(likes)
        parcel.writeInt(dislikes)
    }

    class Creator : Parcelable.Creator<QnaEvaluation> {
        override fun createFromParcel(parcel: Parcel): QnaEvaluation {
            return QnaEvaluation(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QnaEvaluation?> {
            return arrayOfNulls(size)
        }
    }
}
