/*
 * Pairs a wishlist with the mutable selection flag that WishlistAdapter draws.
 */
package com.b2w.droidwork.adapter.wishlist

import com.b2w.dto.model.wishlist.Wishlist

data class WishlistAdapterHelper(
    val wishlist: Wishlist,
    var checked: Boolean = false
)
