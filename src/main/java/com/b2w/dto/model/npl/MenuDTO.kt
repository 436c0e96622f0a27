/*
 * Holds a menu component for Jackson binding: title, subtitle, image and item list, with type
 * defaulting to "menu" when constructed in Kotlin.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MenuDTO (
    @JsonProperty("type") override val type: String = "menu",
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("image") val image: String,
    @JsonProperty("items") val items: List<MenuItemDTO>): NPLSpaceyComponentDTO
