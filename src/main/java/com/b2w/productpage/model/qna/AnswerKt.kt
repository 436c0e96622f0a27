/*
 * Maps each answer DTO to an Answer, keeping list order. It converts owner and evaluation, and
 * expanded stays false.
 */
@file:JvmName("AnswerKt")

package com.b2w.productpage.model.qna

import com.b2w.dto.model.qna.AnswerDTO

fun List<AnswerDTO>.asDomainModel(): List<Answer> {
    return map {
        Answer(
            id = it.id,
            owner = it.owner.asDomainModel(),
            answer = it.answer,
            createdAt = it.createdAt,
            evaluation = it.evaluation.asDomainModel()
        )
    }
}
