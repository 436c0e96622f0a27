/*
 * Carries the paging counters total, limit and offset, filled either by Jackson through the
 * annotated constructor or by fromJson walking a JsonNode tree.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaginationResult(
    @JsonProperty("total") val total: Int,
    @JsonProperty("limit") val limit: Int,
    @JsonProperty("offset") val offset: Int) : Serializable {

    companion object {
        /**
         * Each field is read by JSON Pointer, and asInt gives 0 for a missing or non-numeric key,
         * so {"total":5} yields total 5, limit 0, offset 0.
         */
        fun fromJson(jsonNode: JsonNode): PaginationResult {
            val total = jsonNode.at("/total").asInt()
            val limit = jsonNode.at("/limit").asInt()
            val offset = jsonNode.at("/offset").asInt()

            return PaginationResult(total, limit, offset)
        }
    }
}
