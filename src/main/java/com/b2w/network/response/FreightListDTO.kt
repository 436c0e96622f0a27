/*
 * Holds the freight list decoded from JSON, ignoring unknown fields and exposing a missing or null
 * list as an empty one.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FreightListDTO(
    @JsonProperty("freightList") private val _freightList : List<FreightDTO>?
) {
    val freightList : List<FreightDTO>
        get() = _freightList ?: emptyList()
}
