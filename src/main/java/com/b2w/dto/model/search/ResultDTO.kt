/*
 * Holds the paging counters of a search result, such as limit, offset and total. Jackson
 * annotation binding and the manual fromJson path both fill it, and absent fields default to zero.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResultDTO(
    @JsonProperty("limit")
    val limit: Long = 0,

    @JsonProperty("offset")
    val offset: Long = 0,

    @JsonProperty("total")
    val total: Long = 0,

    @JsonProperty("limitByGroup")
    val limitByGroup: Long = 0
) {

    companion object {
        /**
         * Reads each counter by JSON Pointer, so a missing or non-numeric field becomes 0 and
         * partial input yields zeros instead of an error.
         */
        fun fromJson(jsonNode: JsonNode): ResultDTO =
            ResultDTO(
                jsonNode.at("/limit").asLong(),
                jsonNode.at("/offset").asLong(),
                jsonNode.at("/total").asLong(),
                jsonNode.at("/limitByGroup").asLong()
            )
    }
}
