/*
 * Holds a login component that Jackson data binding or fromJson's JSON Pointer lookups can fill.
 * fromJson never sets type, so it stays zion-login.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Unknown keys are skipped during binding. Unlike the image component, every field except id is
 * non-null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyLoginDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "zion-login",
    @JsonProperty("position")
    val position: String,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("subtitle")
    val subtitle: String,
    @JsonProperty("image")
    val image: String,
    @JsonProperty("loginTitle")
    val loginTitle: String,
    @JsonProperty("loginSubtitle")
    val loginSubtitle: String,
    @JsonProperty("_debugInfo")
    val debugInfo: String
): SpaceyComponentDTO {

    companion object {

        fun fromJson(
            jsonNode: JsonNode
        ): SpaceyLoginDTO {
            // asText never returns null, so absent keys arrive as text for the non-null parameters
            // rather than failing construction.
            return SpaceyLoginDTO(
                id = jsonNode.at("/id").asText(),
                position = jsonNode.at("/position").asText(),
                title = jsonNode.at("/title").asText(),
                subtitle = jsonNode.at("/subtitle").asText(),
                image = jsonNode.at("/image").asText(),
                loginTitle = jsonNode.at("/loginTitle").asText(),
                loginSubtitle = jsonNode.at("/loginSubtitle").asText(),
                debugInfo = jsonNode.at("/_debugInfo").asText()
            )
        }
    }
}
