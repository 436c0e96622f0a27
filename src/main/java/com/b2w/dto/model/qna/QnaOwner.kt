/*
 * Wraps a single Owner value as its owner field.
 */
package com.b2w.dto.model.qna

data class QnaOwner(
    val owner: Owner
)
