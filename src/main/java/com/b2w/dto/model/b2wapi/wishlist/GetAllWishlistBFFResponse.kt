/*
 * Jackson-bound page of wishlists: pagination comes from the "_results" key, unknown JSON fields
 * are ignored, and wishlists defaults to an empty list.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.b2w.dto.model.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetAllWishlistBFFResponse(@JsonProperty("_results") val pagination: PaginationResult,
                                     @JsonProperty("wishlists") val wishlists: List<Wishlist> = emptyList())
