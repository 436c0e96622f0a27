/*
 * Maps question DTOs to Question. It converts answers, owner and product with their own
 * asDomainModel mappers and copies the id, text and date.
 */
@file:JvmName("QuestionKt")

package com.b2w.productpage.model.qna

import com.b2w.dto.model.qna.QuestionDTO

fun QuestionDTO.asDomainModel(): Question {
    return Question(
        id = id,
        answers = answers.asDomainModel(),
        product = product.asDomainModel(),
        owner = owner.asDomainModel(),
        question = question,
        createdAt = createdAt
    )
}

/**
 * Repeats the single-DTO mapping for each element instead of calling it, so the two versions must
 * change together.
 */
fun List<QuestionDTO>.asDomainModel(): List<Question> {
    return map {
        Question(
            id = it.id,
            answers = it.answers.asDomainModel(),
            owner = it.owner.asDomainModel(),
            question = it.question,
            product = it.product.asDomainModel(),
            createdAt = it.createdAt
        )
    }
}
