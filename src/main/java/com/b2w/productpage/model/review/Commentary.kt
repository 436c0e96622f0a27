/*
 * Models one review with its rating, text, author and feedback counts, plus UI state such as
 * liked, disliked and expanded, and parcels every field by hand. The creator reads fields in
 * exactly the order writeToParcel writes them, and booleans travel as ints with 1 for true. Any
 * change to that order shifts every later field.
 */
package com.b2w.productpage.model.review

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Commentary(
    val id: String,
    val title: String?,
    val rating: Int,
    val reviewText: String?,
    val name: String?,
    var positiveFeedbackCount: Int,
    var negativeFeedbackCount: Int,
    var disliked: Boolean = false,
    var liked: Boolean = false,
    var productName: String? = null,
    var badges: List<String>? = null,
    var createdAt: Date?,
    var expanded: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Commentary> {
            override fun createFromParcel(parcel: Parcel) = Commentary(
                id = parcel.readString()!!,
                title = parcel.readString(),
                rating = parcel.readInt(),
                reviewText = parcel.readString(),
                name = parcel.readString(),
                positiveFeedbackCount = parcel.readInt(),
                negativeFeedbackCount = parcel.readInt(),
                disliked = parcel.readInt() != 0,
                liked = parcel.readInt() != 0,
                productName = parcel.readString(),
                badges = parcel.createStringArrayList(),
                createdAt = parcel.readSerializable() as Date?,
                expanded = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Commentary>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(rating)
        parcel.writeString(reviewText)
        parcel.writeString(name)
        parcel.writeInt(positiveFeedbackCount)
        parcel.writeInt(negativeFeedbackCount)
        parcel.writeInt(if (disliked) 1 else 0)
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeString(productName)
        parcel.writeStringList(badges)
        parcel.writeSerializable(createdAt)
        parcel.writeInt(if (expanded) 1 else 0)
    }
}
