/*
 * Declares callbacks for a wishlist product row, each receiving the tapped row's view holder.
 */
package com.b2w.droidwork.fragment.wishlist

import androidx.recyclerview.widget.RecyclerView

public interface WishlistProductInteraction {
	fun onUnFavoriteClicked(viewHolder: RecyclerView.ViewHolder)
	fun onItemClicked(viewHolder: RecyclerView.ViewHolder)
}
