/*
 * Models a paged store listing response with stores, optional categories, body and footer
 * components, and an optional header banner.
 */
package com.b2w.dto.model.npl

import com.b2w.dto.model.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Pagination is read from "_result" here, while the search response uses "_results"; unknown
 * fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoresResponseDTO(
    @JsonProperty("stores")
    val stores: List<StoreDTO>,
    @JsonProperty("categories")
    val categories: List<StoresCategoryDTO>?,
    @JsonProperty("components")
    val components: List<NPLSpaceyComponentDTO>?,
    @JsonProperty("footerComponents")
    val footerComponents: List<NPLSpaceyComponentDTO>?,
    @JsonProperty("header")
    val header: BannerDTO?,
    @JsonProperty("_result")
    val result: PaginationResult
)
