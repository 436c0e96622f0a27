/*
 * Represents a banner carousel component: a type tag plus its banner items. fromJson reads the
 * type itself and hands item extraction to NPLSpaceyComponentsParser.getBannerList.
 */
package com.b2w.dto.model.npl

import com.b2w.dto.parser.npl.NPLSpaceyComponentsParser
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerCarouselDTO(
    @JsonProperty("type")
    override val type: String = "banner-carousel",
    @JsonProperty("banners")
    val banners: List<BannerCarouselItemDTO>
) : NPLSpaceyComponentDTO {

    companion object {

        @Throws(JsonProcessingException::class)
        fun fromJson(jsonNode: JsonNode): BannerCarouselDTO {
            // Whatever text the node holds replaces the "banner-carousel" default, so a payload
            // with another type keeps that type.
            val type = jsonNode.at("/type").asText()
            val bannerList = NPLSpaceyComponentsParser.getBannerList(jsonNode)
            return BannerCarouselDTO(
                type = type,
                banners = bannerList
            )
        }
    }
}
