/*
 * Holds a search banner and the modal it opens, built either by Jackson data binding through the
 * annotated constructor or by hand from a JsonNode through fromJson. The two routes differ:
 * binding can fall back to the constructor defaults when a property is absent, while fromJson
 * reads every field itself, so those defaults never apply there.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyMarketBannerDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("type") override val type: String = "search-banner",
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("bannerTitle") val bannerTitle: String = "",
    @JsonProperty("bannerSubTitle") val bannerSubTitle: String = "",
    @JsonProperty("bannerImage") val bannerImage: String = "",
    @JsonProperty("modalTitle") val modalTitle: String = "",
    @JsonProperty("modalSubTitle") val modalSubTitle: String = "",
    @JsonProperty("modalImage") val modalImage: String = "",
    @JsonProperty("modalButtonTitle") val modalButtonTitle: String = "",
    @JsonProperty("modalLink") val modalLink: String
) : SpaceyComponentDTO {

    companion object {

        /**
         * Each field is read with asText on a JSON Pointer lookup, so a missing field yields an
         * empty string. This means type becomes "" rather than "search-banner", and id and
         * position are never null.
         */
        fun fromJson(jsonNode: JsonNode) = SpaceyMarketBannerDTO(
            id = jsonNode.at("/id").asText(),
            position = jsonNode.at("/position").asText(),
            type = jsonNode.at("/type").asText(),
            bannerTitle = jsonNode.at("/bannerTitle").asText(),
            bannerSubTitle = jsonNode.at("/bannerSubTitle").asText(),
            bannerImage = jsonNode.at("/bannerImage").asText(),
            modalTitle = jsonNode.at("/modalTitle").asText(),
            modalSubTitle = jsonNode.at("/modalSubTitle").asText(),
            modalImage = jsonNode.at("/modalImage").asText(),
            modalButtonTitle = jsonNode.at("/modalButtonTitle").asText(),
            modalLink = jsonNode.at("/modalLink").asText()
        )
    }
}
