/*
 * Jackson-bound wrapper for a nullable items list that ignores unknown JSON keys.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Specification(
        @JsonProperty("items") val items: List<Item>?
)
