/*
 * Holds a title and content pair parsed from JSON; both getters return an empty string when the
 * value is missing or null.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AmeDTO(
        @JsonProperty("title")
        private val _title: String?,
        @JsonProperty("content")
        private val _content: String?) {

    val title: String
        get() = _title ?: ""

    val content: String
        get() = _content ?: ""
}
