/*
 * Describes one onboarding page, a SpaceyComponentDTO listed in OnBoardingDTO children, with main
 * text, description, image and button text. Instances come from Jackson annotation binding or from
 * fromJson reading a tree node.
 */
package com.b2w.dto.model.spacey.components

import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * mainText, description, image and buttonText have no defaults, so direct construction must supply
 * all four.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OnBoardingPageDTO(

    @JsonProperty("id")
    override val id: String? = null,

    @JsonProperty("type")
    override val type: String = "onboarding-page",

    @JsonProperty("position")
    val position: String? = null,

    @JsonProperty("mainText")
    val mainText: String,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("image")
    val image: String,

    @JsonProperty("buttonText")
    val buttonText : String

) : SpaceyComponentDTO {
    companion object {
        /**
         * Every argument is passed, so the node's type text replaces the onboarding-page default,
         * and missing keys still give non-null strings.
         */
        fun fromJson(jsonNode: JsonNode) = OnBoardingPageDTO(
                id = jsonNode.at("/id").asText(),
                type = jsonNode.at("/type").asText(),
                position = jsonNode.at("/position").asText(),
                mainText = jsonNode.at("/mainText").asText(),
                description = jsonNode.at("/description").asText(),
                image = jsonNode.at("/image").asText(),
                buttonText = jsonNode.at("/buttonText").asText()
        )
    }
}
