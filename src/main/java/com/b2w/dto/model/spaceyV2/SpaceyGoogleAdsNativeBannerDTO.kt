/*
 * Native Google Ads banner component that Jackson can bind, skipping unknown fields, or that
 * fromJson can build from a JsonNode. It differs from the custom banner in having no templateId
 * and a crmKey taken from the JSON key "chave".
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.model.npl.BannerCarouselItemDTO
import com.b2w.dto.model.npl.NPLSpaceyComponentDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyGoogleAdsNativeBannerDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "ads-google-native",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("unitId")
    val unitId: String,
    @JsonProperty("aspectRatio")
    val aspectRatio: String,
    @JsonProperty("correlatorCode")
    val correlatorCode: String,
    @JsonProperty("chave")
    val crmKey: String,
    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
) : SpaceyComponentDTO, NPLSpaceyComponentDTO, BannerCarouselItemDTO {
    companion object {
        /**
         * Type is not read, so the result keeps "ads-google-native". Any absent key except
         * correlatorCode yields an empty string, not null and not an error.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyGoogleAdsNativeBannerDTO {
            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()
            val unitId = jsonNode.at("/unitId").asText()
            val aspectRatio = jsonNode.at("/aspectRatio").asText()
            // An absent correlatorCode becomes "0", the same fallback the custom banner uses.
            val correlatorCode = jsonNode.at("/correlatorCode").asText("0")
            // The JSON key "chave" fills crmKey, matching its @JsonProperty mapping above.
            val crmKey = jsonNode.at("/chave").asText()
            val debugInfo = jsonNode.at("/_debugInfo").asText()
            return SpaceyGoogleAdsNativeBannerDTO(
                id, position = position, unitId = unitId, aspectRatio = aspectRatio,
                correlatorCode = correlatorCode, crmKey = crmKey, debugInfo = debugInfo
            )
        }
    }
}
