/*
 * Holds a seller's id, name, image and badge as nullable strings, filled either by Jackson binding
 * or from an already-parsed tree.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerDTO(@JsonProperty("id") val id: String?,
                     @JsonProperty("name") val name: String?,
                     @JsonProperty("image") val image: String?,
                     @JsonProperty("badge") val badge: String?) {
    companion object {
        /**
         * Reads each field by JSON Pointer from the node's top level, so a missing or JSON null
         * field becomes null instead of failing.
         */
        fun fromJson(jsonNode: JsonNode) =
                SellerDTO(
                        jsonNode.at("/id").asText(null),
                        jsonNode.at("/name").asText(null),
                        jsonNode.at("/image").asText(null),
                        jsonNode.at("/badge").asText(null)
                )
    }
}
