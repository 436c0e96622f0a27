/*
 * Turns a rich-text component in a JSON tree into a SpaceyComponentDTO. It reads id, position and
 * type by path, and passes the content subtree to SpaceyRichTextContentDTO.fromJson.
 */
package com.b2w.dto.model.spaceyV2.richtext

import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyRichTextDTO(
        @JsonProperty("id")
        override val id: String?,

        @JsonProperty("type")
        override val type: String = "Ads",

        @JsonProperty("position")
        val position: String? = null,

        @JsonProperty("content")
        val content: SpaceyRichTextContentDTO?
) : SpaceyComponentDTO {

    companion object {

        /**
         * Type is always passed here, so the "Ads" default only applies when the constructor is
         * called without a type.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyRichTextDTO {
            return SpaceyRichTextDTO(
                    id = jsonNode.at("/id").asText(),
                    position = jsonNode.at("/position").asText(),
                    content = SpaceyRichTextContentDTO.fromJson(jsonNode.at("/content")),
                    type = jsonNode.at("/type").asText()
            )
        }
    }

}
