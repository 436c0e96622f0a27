/*
 * Reads one page of additional offers, along with the pagination data found under the "_result"
 * key.
 */
package com.b2w.dto.model.productPage.dto

import com.b2w.dto.model.npl.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON fields not declared here are skipped instead of failing the parse, and offers may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MoreOffersDTO(
    @JsonProperty("offers")
    val offers: List<ProductOfferDTO>?,
    @JsonProperty("_result")
    val result: PaginationResult,
)
