/*
 * A titled store category list that is itself a layout component, so it fits wherever component
 * lists appear.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Kotlin callers that omit type get "store-category-list"; categories may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoresCategoryListDTO(
    @JsonProperty("type")
    override val type: String = "store-category-list",
    @JsonProperty("title")
    val title: String,
    @JsonProperty("categories")
    val categories: List<StoresCategoryDTO>?
) : NPLSpaceyComponentDTO
