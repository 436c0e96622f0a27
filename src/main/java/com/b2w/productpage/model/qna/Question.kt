/*
 * Holds a question with its answers, owner, text, product and date, and makes it Parcelable.
 * writeToParcel writes the answer count and each Answer inline, then the owner, text, product and
 * date. Creator reads that same sequence, so both sides must change together.
 */
package com.b2w.productpage.model.qna

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Question(
    val id: String,
    var answers: List<Answer>,
    val owner: Owner,
    val question: String,
    val product: QuestionProduct,
    val createdAt: Date
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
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
        // The count tells the reader how many Answers follow. An empty list writes only 0, and the
        // reader builds an empty list from it.
        parcel.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(parcel, flags)
        }
        owner.writeToParcel(parcel, flags)
        parcel.writeString(question)
        product.writeToParcel(parcel, flags)
        parcel.writeSerializable(createdAt)
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    mutableListOf<Answer>().apply {
                        // For example, a count of 2 reads two Answers in turn. Each one takes all
                        // of its own fields from the Parcel before the owner is read.
                        repeat(size) {
                            add(Answer.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                Owner.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                QuestionProduct.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
