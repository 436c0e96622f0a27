/*
 * Actions a host handles to refresh content, or remove or update a wishlist.
 */
package com.b2w.droidwork.fragment

import com.b2w.dto.model.wishlist.Wishlist

interface FragmentActionDelegate {

    fun refresh()

    fun removeItem(wishlistId: String)

    fun updateItem(wishlist: Wishlist)
}
