/*
 * Jackson-mapped empty-search header component: type defaults to "empty-search-header", title is
 * required, id and description may be null.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonProperty

data class SpaceyEmptySearchHeaderDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "empty-search-header",
    @JsonProperty("title")
    val title: String,
    @JsonProperty("description")
    val description: String?
): SpaceyComponentDTO
