/*
 * Immutable holder of three strings, id, token and type, compared by value.
 */
package com.b2w.dto.model.qna

data class QnaLikeOwner(
    val id: String,
    val token: String,
    val type: String
)
