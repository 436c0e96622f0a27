/*
 * Describes a titled group of category cards as a component whose type tag defaults to
 * "highlighted-categories".
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HighlightedCategories(
        @JsonProperty("type")
        override val type: String = "highlighted-categories",

        @JsonProperty("title")
        val title: String,

        @JsonProperty("categories")
        val categories: List<HighlightedCategoryCard>
) : SpaceyComponentV2
