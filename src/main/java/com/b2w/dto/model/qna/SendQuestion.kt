package com.b2w.dto.model.qna

/**
 * Two separately built instances with equal fields never compare equal.
 */
data class SendQuestion(val brand: String,
                        val owner: SendQuestionOwner,
                        val product: SendQuestionProduct,
                        val question: String) {

    // Identity-based equality instead of the generated structural one
    override fun hashCode() = super.hashCode()

    override fun equals(other: Any?) = super.equals(other)
}
