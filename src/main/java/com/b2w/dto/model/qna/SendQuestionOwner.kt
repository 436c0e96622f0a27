package com.b2w.dto.model.qna

/**
 * Instances with equal id, token and type stay distinct as set keys.
 */
data class SendQuestionOwner(val id: String,
                             val token: String,
                             val type: String) {

    // Identity-based equality instead of the generated structural one
    override fun hashCode() = super.hashCode()

    override fun equals(other: Any?) = super.equals(other)
}
