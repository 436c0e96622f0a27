/*
 * Maps one page of wishlists, paired with the pagination data read from the "_result" key.
 */
package com.b2w.dto.model.wishlist.dto

import com.b2w.dto.model.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped, and a missing "wishlists" key leaves the list empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MultiListResponseDTO(

    @JsonProperty("_result")  val result: PaginationResult,
    @JsonProperty("wishlists") val wishlists: List<WishlistResponseDTO> = emptyList()
)
