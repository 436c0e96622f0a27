/*
 * Holds one name and value text pair mapped from JSON, ignoring any extra fields.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Item(
    @JsonProperty("name")
    val name: String,

    @JsonProperty("value")
    val value: String
)
