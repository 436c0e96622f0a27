/*
 * Maps a search result, meaning a product list and the pagination data read from the "_results"
 * key, and skips unknown JSON fields.
 */
package com.b2w.dto.model

import com.b2w.dto.model.npl.NPLProduct
import com.b2w.dto.model.npl.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchResponse(

        @JsonProperty("products")
        val products: List<NPLProduct>?,
        @JsonProperty("_results")
        val result: PaginationResult
)
