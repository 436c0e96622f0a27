/*
 * Jackson-mapped empty-search help component whose type defaults to "empty-search-help"; id,
 * title, description and footer may be null.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonProperty

data class SpaceyEmptySearchHelpDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "empty-search-help",
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("footer")
    val footer: String?
) : SpaceyComponentDTO
