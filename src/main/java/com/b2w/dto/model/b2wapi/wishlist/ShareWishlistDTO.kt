/*
 * Holds a wishlist's name, public flag and optional share link. Its factories build one from a
 * GetWishListResponse, as a public entry with no link yet, or as a blank private placeholder.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON properties are skipped when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ShareWishlistDTO(
    val name: String,
    @get:JsonProperty("isPublic") val isPublic: Boolean,
    val shareUrl: String?
) {
    companion object {
        fun sharable(name: String): ShareWishlistDTO = ShareWishlistDTO(name, true, null)
        fun fromApiV1(it: GetWishListResponse): ShareWishlistDTO =
            ShareWishlistDTO(it.name, it.isPublic, it.shareUrl)
        fun empty(): ShareWishlistDTO = ShareWishlistDTO("", false, null)
    }
}
