/*
 * Describes a top content block: its type, how many items to show (held as a Double) and an
 * optional item list.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown =  true)
data class ContentTopDTO (
        @JsonProperty("type") val type: String,
        @JsonProperty("itemsToShow") val itemsToShow: Double,
        @JsonProperty("items") val items: ArrayList<SpaceyItemDTO>?
)
