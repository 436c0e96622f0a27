/*
 * Models one card of a highlighted-categories component, linking a title, subtitle and image
 * strings to a category id; unknown JSON keys are skipped during binding.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HighlightedCategoryCardDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("subtitle")
    val subtitle: String,
    @JsonProperty("images")
    val images: List<String>,
    @JsonProperty("categoryId")
    val categoryId: String
)
