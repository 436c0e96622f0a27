/*
 * Holds one question, with its answers, owner, product and creation date, as read from JSON by
 * Jackson with unknown keys skipped. It is also moved between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the nested DTOs write their own parts.
 * Creator reads them back in that same order.
 */
package com.b2w.dto.model.qna

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionDTO(@JsonProperty("id") val id: String,
                       @JsonProperty("answers") val answers: List<AnswerDTO>,
                       @JsonProperty("owner") val owner: OwnerDTO,
                       @JsonProperty("question") val question: String,
                       @JsonProperty("product") val product: QuestionProductDTO,
                       @JsonProperty("createdAt") val createdAt: Date) : Parcelable {

    // Identity-based equality instead of the generated structural one
    override fun hashCode() = super.hashCode()

    override fun equals(other: Any?) = super.equals(other)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The answer count goes first so that createFromParcel knows how many answer records to
        // read. For example, two answers write the int 2 and then two AnswerDTO payloads.
        out.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(out, flags)
        }
        owner.writeToParcel(out, flags)
        out.writeString(question)
        product.writeToParcel(out, flags)
        // The Date is stored as a Serializable, and the reader casts it back to Date.
        out.writeSerializable(createdAt)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionDTO> = Creator()
    }

    class Creator : Parcelable.Creator<QuestionDTO> {

        override fun createFromParcel(parcel: Parcel): QuestionDTO {
            // Reads must follow the exact order of writeToParcel. Any change in field order has to
            // be made on both sides. A null string here throws through the !! check.
            val questionId = parcel.readString()!!
            // The count is used both to size the list and to drive the loop. A count of 0 gives an
            // empty list and reads nothing more for answers.
            val answers = parcel.readInt().let { numberOfAnswers ->
                val answers = ArrayList<AnswerDTO>(numberOfAnswers)
                for (i in 0 until numberOfAnswers) {
                    answers.add(AnswerDTO.CREATOR.createFromParcel(parcel))
                }
                answers
            }
            val owner = OwnerDTO.CREATOR.createFromParcel(parcel)
            val question = parcel.readString()!!
            val product = QuestionProductDTO.CREATOR.createFromParcel(parcel)
            val createdAt = parcel.readSerializable() as Date
            return QuestionDTO(questionId, answers, owner, question, product, createdAt)
        }

        override fun newArray(size: Int) = arrayOfNulls<QuestionDTO>(size)
    }

}
