/*
 * Holds one answer, with its owner, text, date, like and dislike counts and expanded flag, and
 * makes it Parcelable. writeToParcel writes the fields in a fixed order and hands owner and
 * evaluation to their own writeToParcel. Creator reads them back in that same order.
 */
package com.b2w.productpage.model.qna

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Answer(
    val id: String,
    val owner: Owner,
    val answer: String,
    val createdAt: Date,
    val evaluation: QnaEvaluation,
    val expanded: Boolean = false
) : Parcelable {

    /**
     * isLiked and isDisliked are declared in the body, so the generated equals ignores them and
     * the Parcel does not carry them. A copy made from a Parcel has both set to false.
     */
    var isLiked: Boolean = false
    var isDisliked: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = Creator()
    }

    // Identity-based hash, unlike the generated equals
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        owner.writeToParcel(parcel, flags)
        parcel.writeString(answer)
        parcel.writeSerializable(createdAt)
        evaluation.writeToParcel(parcel, flags)
        // Stores expanded as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (expanded) 1 else 0)
    }

    class Creator : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(
                parcel.readString()!!,
                Owner.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                QnaEvaluation.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
