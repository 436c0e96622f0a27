/*
 * Models a store search response: layout components, optional products, and pagination read from
 * the "_results" key.
 */
package com.b2w.dto.model.npl

import com.b2w.dto.model.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON fields are skipped, not rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreSearchDTO(
    @JsonProperty("components")
    val components: List<NPLSpaceyComponentDTO>,

    @JsonProperty("products")
    val products: List<ProductDTO>?,

    @JsonProperty("_results")
    val result: PaginationResult
)
