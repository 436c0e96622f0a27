/*
 * Holds paging counters from a JSON response: the total count, the page limit and the offset.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ResultDTO(
    @JsonProperty("total") private val _total: Int?,
    @JsonProperty("limit") private val _limit: Int?,
    @JsonProperty("offset") private val _offset: Int?,
)
{
    /**
     * Each missing value reads as 0, so a response with no paging keys gives total 0, limit 0 and
     * offset 0.
     */
    val total: Int get() = _total ?: 0
    val limit: Int get() = _limit ?: 0
    val offset: Int get() = _offset ?: 0
}
