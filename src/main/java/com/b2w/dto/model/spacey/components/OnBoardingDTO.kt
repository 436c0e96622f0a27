/*
 * Describes an onboarding component, a SpaceyComponentDTO with a title, a rules deeplink and a
 * list of onboarding pages. fromJson builds it from a JSON tree, and each page comes from
 * OnBoardingPageDTO.fromJson.
 */
package com.b2w.dto.model.spacey.components

import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO
import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Annotation binding skips unknown keys. The type and title defaults hold only when the
 * constructor is called without those arguments, because fromJson passes every argument.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OnBoardingDTO(

    @JsonProperty("id")
    override val id: String? = null,

    @JsonProperty("type")
    override val type: String = "onboarding",

    @JsonProperty("position")
    val position: String? = null,

    @JsonProperty("onboardingTitle")
    val onboardingTitle: String = "Retire na loja ou receba em até 3h",

    @JsonProperty("rulesDeeplink")
    val rulesDeeplink: String = "",

    @JsonProperty("children")
    val children : List<OnBoardingPageDTO>

) : SpaceyComponentDTO {
    companion object {
        /**
         * Reads each text field by JSON Pointer and hands the children node to toList, with
         * OnBoardingPageDTO.fromJson as the mapper.
         */
        fun fromJson(jsonNode: JsonNode) = OnBoardingDTO(
                id = jsonNode.at("/id").asText(),
                position = jsonNode.at("/position").asText(),
                type = jsonNode.at("/type").asText(),
                onboardingTitle = jsonNode.at("/onboardingTitle").asText(),
                rulesDeeplink = jsonNode.at("/rulesDeeplink").asText(),
                children = jsonNode.at("/children").toList { OnBoardingPageDTO.fromJson(it) }
        )
    }
}
