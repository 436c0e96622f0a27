/*
 * Describes one card in a highlighted category group: its title, subtitle, image list and the
 * category it points to.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON fields are skipped during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HighlightedCategoryCard(
        @JsonProperty("title")
        val title: String,

        @JsonProperty("subtitle")
        val subtitle: String,

        @JsonProperty("images")
        val images: List<String>,

        @JsonProperty("categoryId")
        val categoryId: String
)
