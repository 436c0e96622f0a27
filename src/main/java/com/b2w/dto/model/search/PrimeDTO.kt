/*
 * Holds three prime flags read from JSON, either by Jackson binding or by fromJson, which reads
 * each flag by JSON Pointer.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class PrimeDTO(@JsonProperty("xpPrime") val xpPrime: Boolean,
                    @JsonProperty("rpPrime") val rpPrime: Boolean,
                    @JsonProperty("primeIncluded") val primeIncluded: Boolean) {

    companion object {

        fun fromJson(jsonNode: JsonNode): PrimeDTO? {
            // Only an explicit JSON null yields null. A missing node is not null here, so it
            // produces a DTO whose flags all read false.
            if (jsonNode.isNull) {
                return null
            }

            val xpPrime: Boolean = jsonNode.at("/xpPrime").asBoolean()
            val rpPrime: Boolean = jsonNode.at("/rpPrime").asBoolean()
            val primeIncluded: Boolean = jsonNode.at("/primeIncluded").asBoolean()

            return PrimeDTO(xpPrime, rpPrime, primeIncluded)
        }
    }

}
