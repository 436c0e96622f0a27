/*
 * Reads product stamp flags, either by Jackson annotations or by fromJson walking a JsonNode tree.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class StampsDTO(
    @JsonProperty("free_shipping")
    val freeShipping: Boolean?,
    @JsonProperty("freeshipping")
    val freeFreight: Boolean?,
    @JsonProperty("prime")
    val prime: Boolean?,
    @JsonProperty("sl-americanasindica")
    val galvidorIndica: Boolean?
) {

    companion object {
        /**
         * Returns null only for a JSON null node. A missing node is not null, so it yields a DTO
         * of all false.
         */
        fun fromJson(jsonNode: JsonNode): StampsDTO? {
            return when (jsonNode.isNull) {
                true -> null
                else -> StampsDTO(
                    freeShipping = jsonNode.at("/free_shipping").asBoolean(),
                    freeFreight = jsonNode.at("/freeshipping").asBoolean(),
                    prime = jsonNode.at("/prime").asBoolean(),
                    galvidorIndica = jsonNode.at("/sl-americanasindica").asBoolean(),
                )
            }
        }
    }
}
