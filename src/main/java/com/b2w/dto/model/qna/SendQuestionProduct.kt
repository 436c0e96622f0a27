package com.b2w.dto.model.qna

/**
 * Has the same fields as QuestionProductDTO, but it is not Parcelable.
 */
data class SendQuestionProduct(val id: String,
                               val name: String,
                               val image: String) {

    // Identity-based equality instead of the generated structural one
    override fun hashCode() = super.hashCode()

    override fun equals(other: Any?) = super.equals(other)
}
