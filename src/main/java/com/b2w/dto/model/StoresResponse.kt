/*
 * Maps a store listing with the stores, optional categories, body and footer components, an
 * optional header banner and pagination data, while unknown JSON fields are ignored.
 */
package com.b2w.dto.model

import com.b2w.dto.model.npl.PaginationResult
import com.b2w.dto.model.npl.SpaceyBanner
import com.b2w.dto.model.npl.SpaceyComponentV2
import com.b2w.dto.model.npl.Store
import com.b2w.dto.model.npl.StoresCategory
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoresResponse(
        @JsonProperty("stores")
        val stores: List<Store>,
        @JsonProperty("categories")
        val categories: List<StoresCategory>?,
        @JsonProperty("components")
        val components: List<SpaceyComponentV2>?,
        @JsonProperty("footerComponents")
        val footerComponents: List<SpaceyComponentV2>?,
        @JsonProperty("header")
        val header: SpaceyBanner?,
        @JsonProperty("_result")
        val result: PaginationResult
)
