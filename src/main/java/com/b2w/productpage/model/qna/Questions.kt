/*
 * Wraps one page of questions with its pagination result and a last-page flag, and parcels them by
 * hand. writeToParcel and the private constructor must keep the same field order. The question
 * list is written as a presence flag, then a size, then each item.
 */
package com.b2w.productpage.model.qna

import android.os.Parcel
import android.os.Parcelable
import com.b2w.dto.model.PaginationResult

data class Questions(
    var questions: List<Question>?,
    val result: PaginationResult,
    val isLastPage: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Questions> {
            override fun createFromParcel(parcel: Parcel) =
                Questions(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Questions>(size)
        }
    }

    // Reads in the same order as writeToParcel: presence flag, size and items, result, last page flag
    private constructor(parcel: Parcel) : this(
        questions = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Items are read straight through Question's creator to match the direct writeToParcel
            // calls, so no class name is stored per item.
            Question.CREATOR.createFromParcel(parcel)
        },
        result = parcel.readParcelable(Questions::class.java.classLoader)!!,
        isLastPage = (parcel.readInt() != 0)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions!!.size)
            questions!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeParcelable(result, flags)
        parcel.writeInt(if (isLastPage) 1 else 0)
    }
}
