/*
 * Describes a Google Ads banner component of a publication as a data object that Jackson can bind
 * through its constructor, skipping unknown JSON fields, or that can be built by hand from a
 * JsonNode with fromJson, where type keeps its GoogleAdsBanner default.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyGoogleAdsBannerDTO(
    @param:JsonProperty("id") override val id: String?,
    @param:JsonProperty("type") override val type: String = "GoogleAdsBanner",
    @param:JsonProperty("unitId") val unitId: String,
    @param:JsonProperty("aspectRatio") val aspectRatio: String,
    @param:JsonProperty("templateId") val templateId: String
) : SpaceyComponentDTO {
    companion object {
        /**
         * Reads each field by JSON pointer; a missing field gives asText of a missing node instead
         * of throwing or returning null, so id is never null on this path.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyGoogleAdsBannerDTO {
            return SpaceyGoogleAdsBannerDTO(
                id = jsonNode.at("/id").asText(),
                unitId = jsonNode.at("/unitId").asText(),
                aspectRatio = jsonNode.at("/aspectRatio").asText(),
                templateId = jsonNode.at("/templateId").asText()
            )
        }
    }

}
