/*
 * Maps the questions DTO to the domain model and marks the last page once offset plus limit
 * reaches total, for example 20 + 10 >= 30.
 */
@file:JvmName("QuestionsKt")

package com.b2w.productpage.model.qna

import com.b2w.dto.model.qna.QuestionsDTO

fun QuestionsDTO.asDomainModel() = Questions(
    questions = this.questions?.asDomainModel(),
    result = this.result,
    isLastPage = this.result.offset + this.result.limit >= this.result.total
)

fun Questions.isNotEmpty() = questions?.isNotEmpty() == true
