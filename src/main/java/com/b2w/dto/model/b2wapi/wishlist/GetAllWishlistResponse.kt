/*
 * Paged wishlist response whose pagination is read from the singular "_result" key rather than
 * "_results"; unknown fields are ignored and wishlists defaults to empty.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.b2w.dto.model.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetAllWishlistResponse(@JsonProperty("_result") val result: PaginationResult,
                                  @JsonProperty("wishlists") val wishlists: List<Wishlist> = emptyList())
