/*
 * Holds a line's id and integer quantity mapped from JSON, ignoring any extra fields.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Line(
    @JsonProperty("id")
    val id: String,

    @JsonProperty("quantity")
    val quantity: Int
)
