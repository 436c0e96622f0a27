/*
 * Holds a deserialized inbox response: its result block and the list of messages.
 */
package com.b2w.network.response.inbox

import com.b2w.network.response.ResultDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are ignored rather than failing parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InboxDTO(
    @JsonProperty("_result") val _result: ResultDTO,
    @JsonProperty("messages") val _messages: List<MessageDTO>
) {
    val result: ResultDTO
        get() = _result

    val messages: List<MessageDTO>
        get() = _messages
}
