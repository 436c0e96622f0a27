/*
 * Holds the settings of a live bar: a link, a title, five colour strings and start and end
 * date-times, all kept as raw text. The companion fromJson builds it from a parsed JSON node.
 */
package com.b2w.droidwork.livebar.service.dto

import com.fasterxml.jackson.databind.JsonNode

data class LiveBarComponentDTO
    (
    val deeplink: String,
    val barTitle: String,
    val barBackgroundColor: String,
    val titleColor: String,
    val iconColor: String,
    val playButtonColor: String,
    val closeButtonColor: String,
    val startDateTime: String,
    val endDateTime: String
) {

    companion object {
        /**
         * Each field is found by JSON Pointer, so a missing key does not throw. at() returns a
         * missing node, and asText() turns that into an empty string. Number or boolean values
         * come back as text.
         */
        fun fromJson(jsonNode: JsonNode): LiveBarComponentDTO {
            val deeplink = jsonNode.at("/deeplink").asText()
            val barTitle = jsonNode.at("/barTitle").asText()
            val barBackgroundColor = jsonNode.at("/barBackgroundColor").asText()
            val titleColor = jsonNode.at("/titleColor").asText()
            val iconColor = jsonNode.at("/iconColor").asText()
            val playButtonColor = jsonNode.at("/playButtonColor").asText()
            val closeButtonColor = jsonNode.at("/closeButtonColor").asText()
            val startDateTime = jsonNode.at("/startDateTime").asText()
            val endDateTime = jsonNode.at("/endDateTime").asText()

            return LiveBarComponentDTO(
                deeplink,
                barTitle,
                barBackgroundColor,
                titleColor,
                iconColor,
                playButtonColor,
                closeButtonColor,
                startDateTime,
                endDateTime
            )
        }
    }
}
