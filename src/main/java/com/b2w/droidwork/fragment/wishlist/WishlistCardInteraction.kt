/*
 * Receives wishlist card events: a card tap, or the options icon opening a popup for an adapter
 * position.
 */
package com.b2w.droidwork.fragment.wishlist

import android.widget.ImageView
import com.b2w.dto.model.wishlist.Wishlist

interface WishlistCardInteraction {
    fun showPopupMenu(moreOptionsImageView: ImageView, adapterPosition: Int, wishlist: Wishlist)
    fun onCardClick(wishlist: Wishlist)

}
