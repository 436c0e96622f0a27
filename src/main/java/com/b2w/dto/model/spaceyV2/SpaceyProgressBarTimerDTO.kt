/*
 * Carries the data for a progress-bar-timer component: a start and final date, four text pieces,
 * an image with its width and height, three colors and optional debug text. Instances come from
 * Jackson binding on the annotated properties, with unknown fields ignored, or from fromJson,
 * which reads each field by JSON Pointer with its own fallback.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Only type has a default value, so building this class directly needs every other value,
 * including the non-null texts, colors and image sizes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyProgressBarTimerDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "progress-bar-timer",
    @JsonProperty("position")
    val position: String?,
    @JsonProperty("startDate")
    val startDate: String?,
    @JsonProperty("finalDate")
    val finalDate: String?,
    @JsonProperty("firstText")
    val firstText: String,
    @JsonProperty("middleText")
    val middleText: String,
    @JsonProperty("lastText")
    val lastText: String,
    @JsonProperty("mainText")
    val mainText: String,
    @JsonProperty("image")
    val image: String,
    @JsonProperty("imageWidth")
    val imageWidth: Int,
    @JsonProperty("imageHeight")
    val imageHeight: Int,
    @JsonProperty("backgroundColor")
    val backgroundColor: String,
    @JsonProperty("textColor")
    val textColor: String,
    @JsonProperty("progressBarColor")
    val progressBarColor: String,
    @JsonProperty("_debugInfo")
    val debugInfo: String?
): SpaceyComponentDTO {

    companion object {
        /**
         * Fallbacks are chosen per field. Position, both dates and debug text fall back to null,
         * so those nullable properties stay null when the field is absent or JSON null. Texts,
         * image and colors fall back to an empty string, and the image sizes fall back to 0: a
         * missing imageWidth gives 0, while a text "320" gives 320. Type falls back to the same
         * "progress-bar-timer" as the constructor default. Id is read without a fallback, so a
         * missing id gives an empty string, not null.
         */
        fun fromJson(jsonNode: JsonNode) = SpaceyProgressBarTimerDTO(
            id = jsonNode.at("/id").asText(),
            type = jsonNode.at("/type").asText("progress-bar-timer"),
            position = jsonNode.at("/position").asText(null),
            startDate = jsonNode.at("/startDate").asText(null),
            finalDate = jsonNode.at("/finalDate").asText(null),
            firstText = jsonNode.at("/firstText").asText(""),
            middleText = jsonNode.at("/middleText").asText(""),
            lastText = jsonNode.at("/lastText").asText(""),
            mainText = jsonNode.at("/mainText").asText(""),
            image = jsonNode.at("/image").asText(""),
            imageWidth = jsonNode.at("/imageWidth").asInt(0),
            imageHeight = jsonNode.at("/imageHeight").asInt(0),
            backgroundColor = jsonNode.at("/backgroundColor").asText(""),
            textColor = jsonNode.at("/textColor").asText(""),
            progressBarColor = jsonNode.at("/progressBarColor").asText(""),
            debugInfo = jsonNode.at("/_debugInfo").asText(null),
        )
    }
}
