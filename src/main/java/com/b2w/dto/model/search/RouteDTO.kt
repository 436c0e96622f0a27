/*
 * Carries a search route's redirect deeplink, name, title and content, built field by field from a
 * JSON tree.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class RouteDTO(

    @JsonProperty("redirectDeeplink")
    val redirectDeeplink: String?,

    @JsonProperty("name")
    val name: String?,

    @JsonProperty("title")
    val title: String?,

    @JsonProperty("content")
    val content: String?
) {
    companion object {
        /**
         * asText turns missing fields into empty strings, so the nullable properties are not null
         * when the object is built here.
         */
        fun fromJson(jsonNode: JsonNode): RouteDTO =
            RouteDTO(
                jsonNode.at("/redirectDeeplink").asText(),
                jsonNode.at("/name").asText(),
                jsonNode.at("/title").asText(),
                jsonNode.at("/content").asText()
            )
    }
}
