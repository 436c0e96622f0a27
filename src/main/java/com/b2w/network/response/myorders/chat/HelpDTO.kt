/*
 * Maps a JSON object carrying message and title strings into an immutable value.
 */
package com.b2w.network.response.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class HelpDTO(
        @JsonProperty("message")
        val message: String,
        @JsonProperty("title")
        val title: String
)
