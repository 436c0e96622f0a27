/*
 * Maps a store badge JSON object with Jackson, keeping the raw nullable fields private and
 * exposing each through a getter that turns a null or absent value into an empty string.
 */
package com.b2w.network.response.store

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BadgesDTO(

    @JsonProperty("type")
    private val _type: String?,

    @JsonProperty("text")
    private val _text: String?,

    @JsonProperty("color")
    private val _color: String?,

    @JsonProperty("backgroundColor")
    private val _backgroundColor: String?
) {
    val type: String get() = _type.orEmpty()
    val text: String get() = _text.orEmpty()
    val color: String get() = _color.orEmpty()
    val backgroundColor: String get() = _backgroundColor.orEmpty()
}
