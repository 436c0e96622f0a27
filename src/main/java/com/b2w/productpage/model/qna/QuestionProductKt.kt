/*
 * Converts a question product DTO into the parcelable domain model, field by field.
 */
@file:JvmName("QuestionProductKt")

package com.b2w.productpage.model.qna

import com.b2w.dto.model.qna.QuestionProductDTO

fun QuestionProductDTO.asDomainModel() = QuestionProduct(
    id = this.id,
    name = this.name,
    image = this.image
)
