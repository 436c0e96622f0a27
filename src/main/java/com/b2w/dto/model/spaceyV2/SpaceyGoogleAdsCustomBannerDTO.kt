/*
 * Custom Google Ads banner component that Jackson can bind, skipping unknown fields, or that
 * fromJson can build from a JsonNode. It implements three component interfaces, and its type
 * defaults to "b2wads-google".
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.model.npl.BannerCarouselItemDTO
import com.b2w.dto.model.npl.NPLSpaceyComponentDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyGoogleAdsCustomBannerDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "b2wads-google",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("unitId")
    val unitId: String,
    @JsonProperty("aspectRatio")
    val aspectRatio: String,
    @JsonProperty("templateId")
    val templateId: String,
    @JsonProperty("correlatorCode")
    val correlatorCode: String,
    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
) : SpaceyComponentDTO, NPLSpaceyComponentDTO, BannerCarouselItemDTO {

    companion object {
        /**
         * Reads each field by JSON Pointer. Type is never read, so the result keeps the default
         * "b2wads-google".
         */
        fun fromJson(jsonNode: JsonNode): SpaceyGoogleAdsCustomBannerDTO {
            val id = jsonNode.at("/id").asText()
            // An absent key gives a missing node whose text is empty. So position and debugInfo
            // come out as "" rather than null, and a missing unitId or templateId does not fail
            // here.
            val position = jsonNode.at("/position").asText()
            val unitId = jsonNode.at("/unitId").asText()
            val aspectRatio = jsonNode.at("/aspectRatio").asText()
            val templateId = jsonNode.at("/templateId").asText()
            // Falls back to "0" when the key is absent; for example {"unitId":"u"} gives
            // correlatorCode "0".
            val correlatorCode = jsonNode.at("/correlatorCode").asText("0")
            val debugInfo = jsonNode.at("/_debugInfo").asText()
            return SpaceyGoogleAdsCustomBannerDTO(
                id, position = position, unitId = unitId, aspectRatio = aspectRatio, templateId = templateId,
                correlatorCode = correlatorCode, debugInfo = debugInfo
            )
        }
    }
}
