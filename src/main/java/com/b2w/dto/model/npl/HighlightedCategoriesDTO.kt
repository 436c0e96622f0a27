/*
 * Describes a highlighted-categories component: a titled list of category cards, whose type value
 * fulfils NPLSpaceyComponentDTO.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HighlightedCategoriesDTO(
    @JsonProperty("id")
    val id: String = "id",
    @JsonProperty("type")
    override val type: String = "highlighted-categories",
    @JsonProperty("title")
    val title: String,
    @JsonProperty("categories")
    val categories: List<HighlightedCategoryCardDTO>
) : NPLSpaceyComponentDTO
