/*
 * Reads a recipient name from JSON, and a missing or null name reads as an empty string.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RecipientDTO(@JsonProperty("name") private val _name: String?) {
    val name: String get() = _name ?: ""
}
