/*
 * Holds one page of questions with its PaginationResult. Because questions is nullable, callers
 * must handle a page where the list is absent.
 */
package com.b2w.dto.model.qna

import com.b2w.dto.model.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionsDTO(@JsonProperty("questions") val questions: List<QuestionDTO>?,
                        @JsonProperty("result") val result: PaginationResult)
