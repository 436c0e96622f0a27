/*
 * Shows the user's wishlists as selectable rows, keeping each one in a WishlistAdapterHelper that
 * pairs it with a checked flag. setItems replaces the list while carrying checked flags over by
 * wishlist id, selectWishList marks exactly the matching id, and both redraw every row; bind then
 * reads the helper to draw the name, cover image and check icon.
 */
package com.b2w.droidwork.adapter.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.fragment.wishlist.WishlistItemInteraction
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.load

class WishlistAdapter(
    private val wishListItemInteraction: WishlistItemInteraction
) : RecyclerView.Adapter<WishlistAdapter.WishListViewHolder>() {
    private val identifierUtils = IdentifierUtils.getInstance()

    private var mWishlistHelper = listOf<WishlistAdapterHelper>()

    /**
     * Every helper whose wishlist id equals the argument becomes checked and all others unchecked;
     * an id not in the list leaves none checked.
     */
    fun selectWishList(wishlist: Wishlist) {
        mWishlistHelper.forEach {
            it.checked = wishlist.id == it.wishlist.id
        }

        notifyDataSetChanged()
    }

    fun setItems(items: List<Wishlist>) {
        mWishlistHelper = items.map {
            WishlistAdapterHelper(
                wishlist = it,
                checked = mWishlistHelper.firstOrNull { helper -> helper.wishlist.id == it.id }?.checked ?: false
            )
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WishListViewHolder(
        LayoutInflater.from(parent.context).inflate(identifierUtils.getLayoutByIdentifier("item_wishlist"), parent, false),
        wishListItemInteraction
    )

    override fun getItemCount() : Int = mWishlistHelper.size

    override fun onBindViewHolder(holder: WishListViewHolder, position: Int) = holder.bind(mWishlistHelper[position])

    class WishListViewHolder(itemView: View, private val wishListItemInteraction: WishlistItemInteraction) : RecyclerView.ViewHolder(itemView) {
        fun bind(wishlistHelper: WishlistAdapterHelper) {
            val mIdentifierUtils = IdentifierUtils.getInstance()

            val nameTextView = itemView.findViewById<TextView>(mIdentifierUtils.getItemIdByIdentifier("name_text"))
            val imageView = itemView.findViewById<ImageView>(mIdentifierUtils.getItemIdByIdentifier("image"))
            val checkedIcon = itemView.findViewById<ImageView>(mIdentifierUtils.getItemIdByIdentifier("checked_icon"))

            nameTextView.text = wishlistHelper.wishlist.name

            itemView.setOnClickListener {
                // Tapping only sets this helper's flag and calls the listener; other rows keep
                // their flags and nothing is redrawn here.
                wishlistHelper.checked = true
                wishListItemInteraction.onWishlistClick(wishlistHelper.wishlist)
            }

            // A wishlist with products shows its first product's image; an empty one shows the
            // placeholder drawable.
            if (wishlistHelper.wishlist.products.isNotEmpty()) {
                imageView.load(wishlistHelper.wishlist.products.firstOrNull()?.image)
            } else {
                imageView.load(mIdentifierUtils.getDrawableIdByIdentifier("list_with_no_product_placeholder"))
            }
            if (wishlistHelper.checked) {
                checkedIcon.setImageDrawable(mIdentifierUtils.getDrawableByIdentifier("ic_radio_button_checked"))
            } else {
                checkedIcon.setImageDrawable(null)
            }
        }
    }
}
