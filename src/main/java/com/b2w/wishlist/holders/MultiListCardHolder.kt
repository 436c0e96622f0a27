/*
 * Renders one wishlist as an Epoxy card with its name, product thumbnails, item count and an empty
 * placeholder. The holder looks up views by string identifier and keeps six image slots with their
 * card frames in matching order. bind fills them from the wishlist and routes card and options
 * taps to Callback.
 */
package com.b2w.wishlist.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.findViewByIdentifier
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class MultiListCardHolder : EpoxyModelWithHolder<MultiListCardHolder.Holder>() {

    /**
     * Excluded from hashing, so swapping only the callback instance does not count as a model
     * change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var callback: Callback

    @EpoxyAttribute
    lateinit var wishlist: Wishlist

    override fun getDefaultLayout(): Int {
        return IdentifierUtils.getInstance().getLayoutByIdentifier("item_wishlist_card")
    }

    override fun bind(holder: Holder) {
        with(holder) {
            // An empty product list shows the placeholder and hides both grids; otherwise it is
            // the reverse.
            emptyListPlaceholder.setVisible(wishlist.products.isEmpty())
            topGrid.setVisible(!wishlist.products.isEmpty())
            bottomGrid.setVisible(!wishlist.products.isEmpty())

            name.text = wishlist.name
            options.setOnClickListener {
                callback.onOptionsMenuClick(wishlist, options)
            }
            card.setOnClickListener {
                callback.onCardClick(wishlist)
            }

            // take(count) limits loading to the first count slots, or all six if count is larger;
            // products must hold at least that many entries, or indexing throws.
            images.take(wishlist.count).forEachIndexed { index, imageView ->
                imageView.load(wishlist.products[index].image)
            }

            // Slot i is visible when count >= i+1. For example, count 2 shows slots 0 and 1 and
            // leaves 2 to 5 INVISIBLE, so they keep their grid space.
            imagesCards.forEachIndexed { index, cardView ->
                cardView.visibility = if (wishlist.count >= (index + 1)) View.VISIBLE else View.INVISIBLE
            }

            // Zero uses a separate string; other counts go through the plural resource, with count
            // passed both as the quantity and as the format argument.
            total.text = if (wishlist.count == 0) {
                IdentifierUtils.getInstance().getStringByIdentifier("wishlist_product_quantity_zero", wishlist.count)
            } else {
                IdentifierUtils.getInstance().getPluralByIdentifier(
                    "wishlist_products_quantity",
                    wishlist.count,
                    wishlist.count
                )
            }
        }
    }

    interface Callback {
        fun onCardClick(wishlist: Wishlist)

        fun onOptionsMenuClick(wishlist: Wishlist, view: View)
    }

    class Holder : EpoxyHolder() {
        lateinit var options: View
        lateinit var name: TextView
        lateinit var total: TextView
        lateinit var card: View
        lateinit var topGrid: View
        lateinit var bottomGrid: View
        lateinit var emptyListPlaceholder: View
        /**
         * Filled in bindView; index k in both lists belongs to the same slot, which bind relies
         * on.
         */
        var images = mutableListOf<ImageView>()
        var imagesCards = mutableListOf<CardView>()

        override fun bindView(itemView: View) {
            with(itemView) {
                options = findViewByIdentifier("wishlist_more_options")
                name = findViewByIdentifier("wishlist_name")
                card = findViewByIdentifier("wishlist_card_wrapper")
                total = findViewByIdentifier("wishlist_total_items")
                emptyListPlaceholder = findViewByIdentifier("empty_wishlist")
                topGrid = findViewByIdentifier("wishlist_product_grid_top")
                bottomGrid = findViewByIdentifier("wishlist_product_grid_bottom")

                // The card layout holds six product image slots: image1..image6 / card_image1..card_image6
                for (i in 1..6) {
                    images.add(itemView.findViewByIdentifier("image$i"))
                    imagesCards.add(itemView.findViewByIdentifier("card_image$i"))
                }
            }
        }
    }
}
