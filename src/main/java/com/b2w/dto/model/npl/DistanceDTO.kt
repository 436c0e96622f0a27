/*
 * Holds a distance as a unit and a value, both kept as text, built either by Jackson binding or by
 * hand from a JSON tree.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class DistanceDTO(
    @JsonProperty("unit")
    val unit: String,
    @JsonProperty("value")
    val value: String
) {

    companion object {
        /**
         * Reads both fields through JSON Pointer paths; asText does not throw on a missing or null
         * node, so absent keys still produce an object.
         */
        fun fromJson(jsonNode: JsonNode): DistanceDTO {
            val unit = jsonNode.at("/unit").asText()
            val value = jsonNode.at("/value").asText()
            return DistanceDTO(unit, value)
        }
    }
}
