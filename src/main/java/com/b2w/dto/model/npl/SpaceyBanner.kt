/*
 * Describes a banner component that Jackson can bind directly through the property annotations, or
 * that fromJson can build by hand from a JsonNode tree. Both paths read the same JSON keys: link
 * fills deeplink and _link fills link. The type field keeps its "banner" default.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyBanner(
        @JsonProperty("type") override val type: String = "banner",
        @JsonProperty("image") val image: String,
        @JsonProperty("link") val deeplink: String?,
        @JsonProperty("_link") val link: String?,
        @JsonProperty("alt") val alternativeText: String,
        @JsonProperty("opn") val opn: String?,
        @JsonProperty("crmkey") val crmkey: String?,
        @JsonProperty("height") val height: Int,
        @JsonProperty("width") val width: Int
) : SpaceyComponentV2 {

    companion object {
        /**
         * Reads each field by JSON Pointer. An absent key gives empty text, so the nullable fields
         * come back empty rather than null. Height and width fall back to 0.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyBanner =
            SpaceyBanner(
                image = jsonNode.at("/image").asText(),
                deeplink = jsonNode.at("/link").asText(),
                link = jsonNode.at("/_link").asText(),
                alternativeText = jsonNode.at("/alt").asText(),
                opn = jsonNode.at("/opn").asText(),
                crmkey = jsonNode.at("/crmkey").asText(),
                height = jsonNode.at("/height").asInt(),
                width = jsonNode.at("/width").asInt()
            )
    }
}
