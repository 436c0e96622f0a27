/*
 * Holds one product entry of a component list, built either by Jackson binding on the annotated
 * properties or by fromJson reading a JsonNode, and supplies the id and type that
 * SpaceyComponentDTO declares.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Unknown JSON properties are skipped during Jackson binding instead of failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyProductDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "Product",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("deeplink")
    val deeplink: String? = "",
    @JsonProperty("productId")
    val productId: String? = "",
    @JsonProperty("_linkById")
    val _linkById: String?
): SpaceyComponentDTO {

    companion object {
        /**
         * Each field is read by JSON Pointer, and an absent field gives an empty string, not null;
         * type is never read, so it always keeps the default "Product".
         */
        fun fromJson(jsonNode: JsonNode) = SpaceyProductDTO(
            id = jsonNode.at("/id").asText(),
            position = jsonNode.at("/position").asText(),
            deeplink = jsonNode.at("/deeplink").asText(),
            productId = jsonNode.at("/productId").asText(),
            _linkById = jsonNode.at("/_linkById").asText(),
        )
    }
}
