/*
 * Maps a dated group of chat messages, either part possibly null; a blank date becomes null.
 */
package com.b2w.network.response.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageGroupDTO(
        @JsonProperty("date") private val _date: String?,
        @JsonProperty("messages") val messages: List<MessageDTO>?
) {
    val date = if (_date.isNullOrBlank()) {
        null
    } else {
        _date
    }
}
