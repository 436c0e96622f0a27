/*
 * Paged products of a wishlist: the JSON key "products" maps to the property wishLists, which
 * holds ProductCell items, and pagination comes from "_result".
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.b2w.dto.model.PaginationResult
import com.b2w.dto.model.b2wapi.product.ProductCell
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetWishListsProductResponse(@JsonProperty("_result") val result: PaginationResult,
                                       @JsonProperty("products") val wishLists: List<ProductCell> = emptyList())
