/*
 * Holds one flag from JSON, filled either by Jackson through the annotated key or by hand through
 * fromJson.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class StampsDTO(
        @JsonProperty("sl-americanasindica")
        val galvidorIndica: Boolean?
) {
    companion object {
        fun fromJson(jsonNode: JsonNode): StampsDTO? {
            return if (jsonNode.isNull) {
                null
            } else {
                // An absent or non-boolean value reads as false through asBoolean, so this path
                // never gives a null flag.
                StampsDTO(jsonNode.at("/sl-americanasindica").asBoolean())
            }
        }
    }
}
