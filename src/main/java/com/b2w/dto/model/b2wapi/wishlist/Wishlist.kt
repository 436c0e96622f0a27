/*
 * Serializable wishlist with its products and optional share link. count is stored on its own
 * rather than taken from products, and every field has an empty default.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Wishlist(
    val id: String = "",
    val name: String = "",
    val products: List<WishlistProduct> = emptyList(),
    val count: Int = 0,
    val shareUrl: String? = null
) : Serializable
