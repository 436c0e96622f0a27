/*
 * Represents one answer in a question-and-answer thread, read from JSON and passed between Android
 * components as a Parcelable. writeToParcel writes id, owner, answer text, date and evaluation in
 * that order. The Parcel constructor reads them back in the same order and hands the nested owner
 * and evaluation to their own CREATORs. isLiked and isDisliked sit outside the constructor, so
 * they are not parceled and come back as false after unparceling.
 */
package com.b2w.dto.model.qna

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
@Suppress("ANNOTATION")
data class AnswerDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("owner")
    val owner: OwnerDTO,
    @JsonProperty("answer")
    val answer: String,
    @JsonProperty("createdAt")
    val createdAt: Date,
    @JsonProperty("evaluation")
    val evaluation: QnaEvaluationDTO
) : Parcelable {

    var isLiked: Boolean = false
    var isDisliked: Boolean = false

    /* CONSTRUCTOR PARCELABLE DATA CLASS */

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        OwnerDTO.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        QnaEvaluationDTO.CREATOR.createFromParcel(parcel)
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
     * This field order must match the Parcel constructor, because reordering either side misreads
     * the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        owner.writeToParcel(parcel, flags)
        parcel.writeString(answer)
        parcel.writeSerializable(createdAt)
        evaluation.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AnswerDTO> {
        override fun createFromParcel(parcel: Parcel): AnswerDTO {
            return AnswerDTO(parcel)
        }

        override fun newArray(size: Int): Array<AnswerDTO?> {
            return arrayOfNulls(size)
        }
    }
}
