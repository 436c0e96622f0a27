/*
 * Holds paging counts that Jackson reads from the offset, limit and total JSON fields, skipping
 * any unknown fields.
 */
package com.b2w.dto.model.qna

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class QnaResultDTO(

    @JsonProperty("offset")
    val offset: Int,
    @JsonProperty("limit")
    val limit: Int,
    @JsonProperty("total")
    val total: Int
)
