/*
 * Callbacks to refresh wishlists, update one wishlist or remove one by id.
 */
package com.b2w.droidwork.fragment.wishlist

import com.b2w.dto.model.wishlist.Wishlist

interface FragmentActionDelegate {

    fun refresh()
    fun updateItem(wishlist: Wishlist)
    fun removeItem(wishlistId: String)
}
