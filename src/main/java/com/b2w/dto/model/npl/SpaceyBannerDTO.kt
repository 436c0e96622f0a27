/*
 * Holds one banner component: its image, two link strings, alt text, opn and crmkey values, and
 * pixel height and width. Jackson can bind it through the annotated property names, or the
 * companion's fromJson can build it by hand from a parsed JsonNode.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyBannerDTO(
    @JsonProperty("type")
    override val type: String = "banner",
    @JsonProperty("image")
    val image: String,
    @JsonProperty("link")
    val deeplink: String?,
    @JsonProperty("_link")
    val link: String?,
    @JsonProperty("alt")
    val alternativeText: String,
    @JsonProperty("opn")
    val opn: String?,
    @JsonProperty("crmkey")
    val crmkey: String?,
    @JsonProperty("height")
    val height: Int,
    @JsonProperty("width")
    val width: Int,
) : NPLSpaceyComponentDTO {
    companion object {
        /**
         * Reads each field from the node by JSON Pointer. A missing key comes back as an empty
         * string rather than null, so deeplink, link, opn and crmkey are never null when built
         * here.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyBannerDTO {
            val image = jsonNode.at("/image").asText()
            // Follows the annotated mapping: deeplink comes from the "link" key and link from
            // "_link".
            val deeplink = jsonNode.at("/link").asText()
            val link = jsonNode.at("/_link").asText()
            val alternativeText = jsonNode.at("/alt").asText()
            val opn = jsonNode.at("/opn").asText()
            val crmkey = jsonNode.at("/crmkey").asText()
            // A height or width that is absent or not numeric becomes 0; for example,
            // {"height":"abc"} gives a height of 0.
            val height = jsonNode.at("/height").asInt()
            val width = jsonNode.at("/width").asInt()

            // type keeps its default value
            return SpaceyBannerDTO(
                image = image,
                deeplink = deeplink,
                link = link,
                alternativeText = alternativeText,
                opn = opn,
                crmkey = crmkey,
                height = height,
                width = width,
            )
        }
    }
}
