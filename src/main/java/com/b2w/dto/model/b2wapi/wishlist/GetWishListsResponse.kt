/*
 * Same shape as GetAllWishlistBFFResponse, with pagination under "_results", wishlists defaulting
 * to empty and unknown fields ignored; only the property name result differs.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.b2w.dto.model.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetWishListsResponse(@JsonProperty("_results") val result: PaginationResult,
                                @JsonProperty("wishlists") val wishlists: List<Wishlist> = emptyList())
