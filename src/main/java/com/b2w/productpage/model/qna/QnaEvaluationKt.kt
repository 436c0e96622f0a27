/*
 * Copies a QnaEvaluation DTO's like and dislike counts into a QnaEvaluation.
 */
@file:JvmName("QnaEvaluationKt")

package com.b2w.productpage.model.qna

import com.b2w.dto.model.qna.QnaEvaluationDTO

fun QnaEvaluationDTO.asDomainModel(): QnaEvaluation {
    return QnaEvaluation(
        likes = likes,
        dislikes = dislikes
    )
}
