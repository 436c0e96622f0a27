/*
 * Maps one chat message from JSON, with every field nullable and blank text or title turned into
 * null.
 */
package com.b2w.network.response.myorders.chat

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageDTO(
        @JsonProperty("id") val id: Long?,
        @JsonProperty("typeName") val typeName: String?,
        @JsonProperty("side") val side: String?,
        @JsonProperty("from") val from: String?,
        @JsonProperty("type") val type: String?,
        @JsonProperty("icon") val icon: String?,
        @JsonProperty("time") val time: String?,
        @JsonProperty("text") private val _text: String?,
        @JsonProperty("title") private val _title: String?,
        @JsonProperty("attachment") val attachment: AttachmentDTO?
) {
    /**
     * Missing or whitespace-only text becomes null, so callers need only a null check.
     */
    val text = if (_text.isNullOrBlank()) {
        null
    } else {
        _text
    }

    /**
     * Computed once at construction, like text; data class equals still compares the raw fields.
     */
    val title = if (_title.isNullOrBlank()) {
        null
    } else {
        _title
    }
}
