/*
 * Reads unity, value, text and HTML text strings from JSON into private nullable fields, exposing
 * them through non-null getters.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EtaDTO(
    @JsonProperty("unity") private val _unity: String?,
    @JsonProperty("value") private val _value: String?,
    @JsonProperty("text") private val _text: String?,
    @JsonProperty("htmlText") private val _htmlText: String?
) {
    /**
     * Each getter returns an empty string in place of null, so a missing or null key never reaches
     * callers as null.
     */
    val unity: String get() = _unity.orEmpty()
    val value: String get() = _value.orEmpty()
    val text: String get() = _text.orEmpty()
    val htmlText: String get() = _htmlText.orEmpty()
}
