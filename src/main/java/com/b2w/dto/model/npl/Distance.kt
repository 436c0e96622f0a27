/*
 * Holds a distance's unit and value as text; it is serializable and can be read from JSON by
 * Jackson or by fromJson.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Distance(
    @JsonProperty("unit")
    val unit: String,

    @JsonProperty("value")
    val value: String
) : Serializable {
    companion object {
        /**
         * Reads both fields by JSON Pointer from a parsed tree; numbers come back as text, so a
         * value of 2.5 becomes "2.5".
         */
        fun fromJson(jsonNode: JsonNode): Distance {
            return Distance(
                jsonNode.at("/unit").asText(),
                jsonNode.at("/value").asText()
            )
        }
    }
}
