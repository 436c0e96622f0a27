/*
 * Inflates wishlist product rows and passes each row's product to a WishListProductsViewHolder,
 * while WishlistProductDiffCallback lets ListAdapter work out row changes between submitted lists.
 */
package com.b2w.droidwork.adapter.wishlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.b2w.droidwork.fragment.wishlist.WishlistProductInteraction
import com.b2w.dto.model.wishlist.WishlistProduct
import com.b2w.utils.IdentifierUtils

class WishListProductsAdapter(
    val mContext: Context,
    val products: List<WishlistProduct>,
    private val delegate: WishlistProductInteraction
) : ListAdapter<WishlistProduct, WishListProductsViewHolder>(WishlistProductDiffCallback()) {

    val mIdentifierUtils = IdentifierUtils.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListProductsViewHolder {
        // The layout id is looked up by name at runtime through IdentifierUtils, and the row is
        // inflated without being attached so RecyclerView can attach it itself.
        val view = LayoutInflater.from(mContext).inflate(mIdentifierUtils.getLayoutByIdentifier("item_wishlist_product"), parent, false)
        return WishListProductsViewHolder(view, delegate)
    }

    override fun onBindViewHolder(holder: WishListProductsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
