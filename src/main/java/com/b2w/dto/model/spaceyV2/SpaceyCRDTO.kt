/*
 * Holds one zion-cr component: title texts, a policy link, a flag for staying visible to logged
 * users, and event fields. Jackson can bind it through the annotated constructor. It can also be
 * built from an already parsed JsonNode through fromJson. It fills the id and type that
 * SpaceyComponentDTO requires.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Extra keys in the component payload are skipped instead of making Jackson binding fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyCRDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "zion-cr",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("crTitle")
    val crTitle: String,
    @JsonProperty("crSubTitle")
    val crSubTitle: String,
    @JsonProperty("keepVisibleWithLoggedUser")
    val keepVisibleWithLoggedUser: Boolean,
    @JsonProperty("urlPolitica")
    val url: String,
    @JsonProperty("event_id")
        val eventId: String,
    @JsonProperty("event_name")
        val eventName: String,
    @JsonProperty("brand")
        val brand: String,
    @JsonProperty("origin")
        val origin: String,
    @JsonProperty("opt")
        val opt: String,
    @JsonProperty("event")
        val event: String,
    @JsonProperty("send_email")
        val sendEmail: Boolean,
) : SpaceyComponentDTO {
    companion object {
        /**
         * Reads every field by JSON Pointer from the node root. An absent key resolves to a
         * missing node, so its text field becomes an empty string and its flag becomes false,
         * rather than the call throwing.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyCRDTO {
            // Type is not passed, so every instance built here keeps the zion-cr default. Position
            // gets an empty string, not null, when its key is absent.
            return SpaceyCRDTO(
                id = jsonNode.at("/id").asText(),
                position = jsonNode.at("/position").asText(),
                crTitle = jsonNode.at("/crTitle").asText(),
                crSubTitle = jsonNode.at("/crSubTitle").asText(),
                keepVisibleWithLoggedUser = jsonNode.at("/keepVisibleWithLoggedUser").asBoolean(),
                url = jsonNode.at("/urlPolitica").asText(),
                eventId = jsonNode.at("/event_id").asText(),
                eventName = jsonNode.at("/event_name").asText(),
                brand = jsonNode.at("/brand").asText(),
                origin = jsonNode.at("/origin").asText(),
                opt = jsonNode.at("/opt").asText(),
                event = jsonNode.at("/event").asText(),
                sendEmail = jsonNode.at("/send_email").asBoolean(),
            )
        }
    }
}
