/*
 * Pairs a seller id with a key, read either by Jackson binding, which ignores unknown fields, or
 * by fromJson, where absent fields fall back to asText defaults instead of throwing.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class QueryStringAdsDTO(@JsonProperty("sellerId") val sellerId: String,
                             @JsonProperty("key") val key: String) {

    companion object {

        fun fromJson(jsonNode: JsonNode): QueryStringAdsDTO {
            val sellerId: String = jsonNode.at("/sellerId").asText()
            val key: String = jsonNode.at("/key").asText()

            return QueryStringAdsDTO(sellerId, key)
        }
    }
}
