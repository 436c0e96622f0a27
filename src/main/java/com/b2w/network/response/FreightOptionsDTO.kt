/*
 * Wraps the JSON options array of freight choices, and a missing or null array reads as an empty
 * list instead of null.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FreightOptionsDTO(
    @JsonProperty("options") private val _freightOptions: List<FreightDTO>?
) {
    val freightOptions: List<FreightDTO>
        get() = _freightOptions ?: emptyList()
}
