/*
 * Renders each Wishlist as a card with its name, a product count and up to six product thumbnails,
 * or a placeholder when it has no products. Layouts, view ids and strings are resolved by
 * identifier name through IdentifierUtils. Taps on the card and on the more-options icon go to the
 * WishlistCardInteraction delegate. The backing list is the MutableList passed in, and removeItem,
 * renameItem and insertItem change it in place and notify the matching range, so the caller's
 * reference sees those changes.
 */
package com.b2w.droidwork.adapter.wishlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.b2w.droidwork.extensions.load
import com.b2w.droidwork.fragment.wishlist.WishlistCardInteraction
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.utils.IdentifierUtils

class WishlistHomeAdapter(
    context: Context?,
    private var wishlist: MutableList<Wishlist>,
    private val delegate: WishlistCardInteraction,
) :
    RecyclerView.Adapter<WishlistHomeAdapter.WishlistHomeViewHolder>() {

    val mContext: Context? = context

    /**
     * bind looks up every view on each call instead of caching them in the holder.
     */
    inner class WishlistHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(wishlist: Wishlist) {
            val idUtil = IdentifierUtils.getInstance()

            val moreOptionsImageView =
                itemView.findViewById<ImageView>(idUtil.getItemIdByIdentifier("wishlist_more_options"))
            val wishListNameTextView =
                itemView.findViewById<TextView>(idUtil.getItemIdByIdentifier("wishlist_name"))
            val cardWrapper =
                itemView.findViewById<CardView>(idUtil.getItemIdByIdentifier("wishlist_card_wrapper"))
            val wishListTotal =
                itemView.findViewById<TextView>(idUtil.getItemIdByIdentifier("wishlist_total_items"))

            val listName = idUtil.getStringByIdentifier("wishlist_name", wishlist.name)

            val emptyWishlistImageView =
                itemView.findViewById<ConstraintLayout>(idUtil.getItemIdByIdentifier("empty_wishlist"))
            val productGrid =
                itemView.findViewById<ViewGroup>(idUtil.getItemIdByIdentifier("wishlist_product_grid"))

            // Indices 0..5 map through inc() to the ids image1 to image6, so there are always six
            // slots.
            val imagesList: List<ImageView> = (0..5).map {
                itemView.findViewById<ImageView>(idUtil.getItemIdByIdentifier("image${it.inc()}"))
            }

            // An empty list uses a dedicated zero string. Any other count uses the plural resource
            // with the count as its argument. A null result becomes an empty label.
            val productQuantity = getProductQuantityString(wishlist.products.size) ?: ""

            wishListNameTextView.text = listName
            wishListTotal.text = productQuantity

            setImageView(wishlist, imagesList, emptyWishlistImageView, productGrid)

            moreOptionsImageView.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects later inserts and removals.
                // It can be NO_POSITION while an update is still pending.
                delegate.showPopupMenu(moreOptionsImageView, adapterPosition, wishlist);
            }

            cardWrapper.setOnClickListener {
                delegate.onCardClick(wishlist)
            }
        }

        private fun getProductQuantityString(quantity: Int): String? {
            val idUtil = IdentifierUtils.getInstance()
            return if (quantity == 0)
                idUtil.getStringByIdentifier("wishlist_product_quantity_zero", quantity)
            else
                idUtil.getPluralByIdentifier("wishlist_products_quantity", quantity, quantity)
        }

        private fun setImageView(
            wishlist: Wishlist,
            imagesList: List<ImageView>,
            placeholder: ConstraintLayout,
            gridLayout: ViewGroup,
        ) {
            // Both visibilities are set on every bind, because recycled holders may carry the
            // opposite state from another card.
            if (wishlist.products.isEmpty()) {
                placeholder.visibility = View.VISIBLE
                gridLayout.visibility = View.GONE
            } else {
                // Each of the six slots asks for the product at its index. Slots past the end get
                // an empty URL and are hidden. For example, with 2 products, image1 and image2
                // load and image3 to image6 become invisible. Products beyond the sixth are never
                // shown.
                imagesList.forEachIndexed { index, imageView ->

                    if (getProductImageURLAtIndex(
                            wishlist,
                            index
                        ).isNotBlank()
                    ) {

                        imageView.load(getProductImageURLAtIndex(wishlist, index))
                        imageView.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the slot's space, so the grid layout does not shift.
                        imageView.visibility = View.INVISIBLE
                    }
                }
                gridLayout.visibility = View.VISIBLE
                placeholder.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return wishlist.size
    }

    /**
     * An index past the end of the product list throws, and that exception is swallowed, so a
     * missing product and a null image both yield "".
     */
    private fun getProductImageURLAtIndex(wishList: Wishlist, index: Int): String {
        var imageURL = ""
        try {
            imageURL = wishList.products[index].image.orEmpty()
        } catch (_: Exception) {

        }
        return imageURL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistHomeViewHolder {
        val idUtil = IdentifierUtils.getInstance()
        val view: View =
            LayoutInflater.from(mContext)
                .inflate(idUtil.getLayoutByIdentifier("item_wishlist_card"), parent, false)
        return WishlistHomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: WishlistHomeViewHolder, position: Int) {
        val wish = wishlist[position]
        holder.bind(wish)
    }

    fun removeItem(wishlistId: String) {
        // Matches by id and acts only on the first match. An unknown id leaves the list unchanged.
        val position = wishlist.indexOfFirst { it.id == wishlistId }
        if (position > -1) {
            this.wishlist.removeAt(position)
            notifyItemRangeRemoved(position, 1)
        }
    }


    fun renameItem(wishlistItem: Wishlist) {
        val position = wishlist.indexOfFirst { it.id == wishlistItem.id }
        if (position > -1) {
            // Changes the name on the stored object itself. Other fields of wishlistItem are
            // ignored.
            this.wishlist[position].name = wishlistItem.name
            notifyItemRangeChanged(position, 1)
        }
    }

    fun insertItem(wishlist: Wishlist) {
        // Inserts after the first card, so the list needs at least one item. On an empty list
        // add(1, …) throws IndexOutOfBoundsException.
        this.wishlist.add(1, wishlist)
        notifyItemInserted(1)
    }


}
