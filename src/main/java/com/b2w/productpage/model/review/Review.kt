/*
 * Review summary for a product page that can be sent through an Android Parcel. The private Parcel
 * constructor must read fields in the same order that writeToParcel writes them: overall rating,
 * filtered count, optional recommendation percent, optional commentaries, optional star
 * distribution, last-page flag, total count. Each nullable field is preceded by an int marker, 0
 * for null and 1 for present. Each list is followed by its size and then its elements, and each
 * element parcels itself.
 */
package com.b2w.productpage.model.review

import android.os.Parcel
import android.os.Parcelable

data class Review(
    val overallRating: Double = 0.0,
    val filteredResults: Int = 0,
    val recommendationPercent: Double? = 0.0,
    var commentaries: List<Commentary>? = null,
    val rateDistribution: List<StarsCount>? = null,
    val isLastPage: Boolean = false,
    val totalReviews: Int = 0
) : Parcelable {

    /**
     * A change to the field order here must be mirrored in writeToParcel, or every later value
     * will be misread.
     */
    private constructor(
        parcel: Parcel
    ) : this(
        overallRating = parcel.readDouble(),
        filteredResults = parcel.readInt(),
        recommendationPercent = if (parcel.readInt() == 0) null else parcel.readDouble(),
        commentaries = if (parcel.readInt() == 0) null else {
            // The size follows the presence marker, so an empty list reads back as empty rather
            // than null.
            val size = parcel.readInt()
            ArrayList<Commentary>(size).apply {
                for (i in 0 until size) {
                    add(Commentary.CREATOR.createFromParcel(parcel))
                }
            }
        },
        rateDistribution = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<StarsCount>(size).apply {
                for (i in 0 until size) {
                    add(StarsCount.CREATOR.createFromParcel(parcel))
                }
            }
        },
        isLastPage = parcel.readInt() != 0,
        totalReviews = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(overallRating)
        parcel.writeInt(filteredResults)
        if (recommendationPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(recommendationPercent)
        }
        if (commentaries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            commentaries?.let {
                parcel.writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        if (rateDistribution == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rateDistribution?.let {
                parcel.writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        // Booleans are written as ints, and any nonzero value reads back as true.
        parcel.writeInt(if (isLastPage) 1 else 0)
        parcel.writeInt(totalReviews)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion object is named CREATOR so that the Android framework finds the creator field
     * that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
