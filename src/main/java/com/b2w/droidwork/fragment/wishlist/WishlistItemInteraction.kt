/*
 * Declares the callback fired when a user taps a wishlist entry.
 */
package com.b2w.droidwork.fragment.wishlist

import com.b2w.dto.model.wishlist.Wishlist

public interface WishlistItemInteraction {
	fun onWishlistClick(wishlist: Wishlist)
}
