/*
 * Jackson-mapped choice within a Selector, holding its value, availability and selected state; the
 * image and the link read from "_link" may be null.
 */
package io.galvidor.reviews.dto

import com.fasterxml.jackson.annotation.JsonProperty
import java.net.URI
import java.net.URL

data class Option(
    @JsonProperty("value") val value: String,
    @JsonProperty("image") val image: URL?,
    @JsonProperty("availability") val availability: Boolean,
    @JsonProperty("selected") val isSelected: Boolean,
    @JsonProperty("_link") val link: URI?,
)
