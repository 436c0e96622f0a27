/*
 * Maps a JSON object carrying a single integer total count.
 */
package com.b2w.network.response.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class ResultDTO(
        @JsonProperty("total")
        val total: Int
)
