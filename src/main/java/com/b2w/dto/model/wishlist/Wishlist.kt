/*
 * Serializable wishlist whose fields all default; count is a stored value, not computed from
 * products.
 */
package com.b2w.dto.model.wishlist

import java.io.Serializable

class Wishlist(
    val id: String = "",
    var name: String = "",
    val products: List<WishlistProduct> = ArrayList(),
    val main: Boolean = false,
    val count: Int = 0
) : Serializable
