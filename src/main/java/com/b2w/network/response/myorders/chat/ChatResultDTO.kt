/*
 * Holds chat screen content and resolves nullable JSON fields once, at construction. Title,
 * placeholder, messages group and result get defaults, while the two messages become null when
 * blank.
 */
package com.b2w.network.response.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class ChatResultDTO(
    @JsonProperty("title") private val _title: String?,
    @JsonProperty("placeholder") private val _placeholder: String?,
    @JsonProperty("fixedMessage") private val _fixedMessage: String?,
    @JsonProperty("secondMessage") private val _secondMessage: String?,
    @JsonProperty("messagesGroup") private val _messagesGroup: List<MessageGroupDTO>?,
    @JsonProperty("result") private val _result: ResultDTO?,
    @JsonProperty("help") val help: HelpDTO?
) {
    val title: String = _title ?: ""

    val placeholder: String = _placeholder ?: ""

    /**
     * Blank text is treated as absent: " " becomes null.
     */
    val fixedMessage: String? = _fixedMessage.takeIf { !it.isNullOrBlank() }

    val secondMessage: String? = _secondMessage.takeIf { !it.isNullOrBlank() }

    val chatMessagesGroup: List<MessageGroupDTO> = _messagesGroup ?: emptyList()

    /**
     * A missing result block becomes ResultDTO(0).
     */
    val result: ResultDTO = _result ?: ResultDTO(0)
}
