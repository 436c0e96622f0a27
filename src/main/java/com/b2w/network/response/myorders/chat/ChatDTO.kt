/*
 * Top-level chat response: a success flag wrapping the chat content.
 */
package com.b2w.network.response.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class ChatDTO(
    @JsonProperty("success") val isSuccess: Boolean,
    @JsonProperty("result") val result: ChatResultDTO
)
