/*
 * Describes one image banner with its links, opn and crmkey values, and pixel size. It can stand
 * alone as a spacey component or sit inside a carousel's item list.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerDTO(
    @JsonProperty("type")
    override val type: String = "banner",
    @JsonProperty("image")
    val image: String,
    @JsonProperty("link")
    val deeplink: String?,
    @JsonProperty("_link")
    val link: String?,
    @JsonProperty("opn")
    val opn: String?,
    @JsonProperty("crmkey")
    val crmkey: String?,
    @JsonProperty("height")
    val height: Int,
    @JsonProperty("width")
    val width: Int
) : NPLSpaceyComponentDTO, BannerCarouselItemDTO {

    companion object {
        /**
         * type is never passed here, so the result is always "banner" whatever the node's type
         * says.
         */
        fun fromJson(jsonNode: JsonNode): BannerDTO {

            val image = jsonNode.at("/image").asText()

            // asText never returns null, so the nullable link fields always receive text from this
            // path.
            val deeplink = jsonNode.at("/link").asText()
            val link = jsonNode.at("/_link").asText()
            val opn = jsonNode.at("/opn").asText()
            val crmkey = jsonNode.at("/crmkey").asText()

            // asInt yields 0 when height or width is missing or not numeric.
            val height = jsonNode.at("/height").asInt()
            val width = jsonNode.at("/width").asInt()

            return BannerDTO(
                image = image, deeplink = deeplink, link = link, opn = opn,
                crmkey = crmkey, height = height, width = width
            )
        }
    }
}
