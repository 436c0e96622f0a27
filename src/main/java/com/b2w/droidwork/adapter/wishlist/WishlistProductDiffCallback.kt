package com.b2w.droidwork.adapter.wishlist

import androidx.recyclerview.widget.DiffUtil
import com.b2w.dto.model.wishlist.WishlistProduct

/**
 * A row is the same product when its list and sku match; it is redrawn when any field changed.
 */
class WishlistProductDiffCallback : DiffUtil.ItemCallback<WishlistProduct>() {

    override fun areItemsTheSame(oldItem: WishlistProduct, newItem: WishlistProduct): Boolean =
        oldItem.wishlistId == newItem.wishlistId && oldItem.sku == newItem.sku

    override fun areContentsTheSame(oldItem: WishlistProduct, newItem: WishlistProduct): Boolean =
        oldItem == newItem
}
