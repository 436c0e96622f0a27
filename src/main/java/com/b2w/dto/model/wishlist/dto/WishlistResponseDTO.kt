/*
 * Maps a wishlist JSON object onto a data class: the _result key carries pagination, main marks
 * the main list, and products, share URL, owner, id and name fill the rest.
 */
package com.b2w.dto.model.wishlist.dto

import com.b2w.dto.model.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys the class does not declare are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WishlistResponseDTO(
    @JsonProperty("_result")
    val result: PaginationResult,
    @JsonProperty("products")
    val products: List<ProductDTO> = emptyList(),
    @JsonProperty("shareUrl")
    var shareUrl: String? = null,
    @JsonProperty("main")
    val isMain: Boolean = false,
    @JsonProperty("ownerId")
    val ownerId: String? = "",
    @JsonProperty("id")
    val id: String = "",
    @JsonProperty("name")
    val name: String = ""
)
