/*
 * Holds a wishlist's data; every field but id has a default, so a list can be built from an id
 * alone.
 */
package com.b2w.wishlist.models

import java.net.URL

/**
 * A wishlist with its products, owner and share URL.
 */

data class Wishlist(
    val id: String,
    var name: String = "",
    val products: List<Product>? = emptyList(),
    val ownerId: String? = "",
    val main: Boolean = false,
    val shareUrl: URL? = null
) {
    companion object {
        /**
         * Owner stays empty, main false and shareUrl null.
         */
        fun sharable(id: String, name: String) = Wishlist(
            id = id,
            name = name,
            products = emptyList()
        )
    }
}
