/*
 * Holds the like and dislike counts for an answer. Both are var, so the counts can change in place
 * after parsing. The counts are parceled as two ints, and equals and hashCode use object identity
 * rather than the counts.
 */
package com.b2w.dto.model.qna

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Suppress("ANNOTATION")
data class QnaEvaluationDTO(
    @JsonProperty("likes")
    var likes: Int,
    @JsonProperty("dislikes")
    var dislikes: Int
) : Parcelable {

    /* CONSTRUCTOR PARCELABLE DATA CLASS */

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    // Identity-based, unlike the generated data class versions
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes likes before dislikes, the order in which the Parcel constructor reads the two ints,
     * so swapping either side swaps the counts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(likes)
        parcel.writeInt(dislikes)
    }

    companion object CREATOR : Parcelable.Creator<QnaEvaluationDTO> {
        override fun createFromParcel(parcel: Parcel): QnaEvaluationDTO {
            return QnaEvaluationDTO(parcel)
        }

        override fun newArray(size: Int): Array<QnaEvaluationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
