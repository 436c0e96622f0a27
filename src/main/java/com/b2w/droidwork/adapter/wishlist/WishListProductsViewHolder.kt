/*
 * Fills one wishlist product card from a WishlistProduct and forwards taps to the
 * WishlistProductInteraction delegate. bind finds each child view by resource name on every call,
 * then sets text, images and visibility from the product, choosing stock, price and badge
 * presentation from its fields. Because RecyclerView reuses holders, visibility and paint flags
 * are set in both branches of each check so nothing carries over from a previously bound product.
 * The only state kept between binds is the feature flag read when the holder is created.
 */
package com.b2w.droidwork.adapter.wishlist

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.constant.Intent
import com.b2w.droidwork.fragment.wishlist.WishlistProductInteraction
import com.b2w.dto.model.wishlist.WishlistProduct
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible

class WishListProductsViewHolder(
    itemView: View,
    private val delegate: WishlistProductInteraction
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read once per holder from the saved_product_service feature config, defaulting to false when
     * the extra is absent, so a later config change does not affect holders already created.
     */
    private val showUnfavoriteButton: Boolean =
        B2WApplication.getFeatureByService("saved_product_service")
            .getBooleanExtra("showUnfavoriteCardButton", false)

    fun bind(wishListProductCell: WishlistProduct) {

        val mIdentifierUtils = IdentifierUtils.getInstance()

        val productImageView: ImageView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_image"))
        val productNameView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_name"))
        val productDescriptionTextView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_description"))
        val ratingBarView: RatingBar = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_rating_bar"))
        val priceHeadlineTextView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_price_headline"))
        val productPriceTextView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_product_price"))
        val primeIconImageView: ImageView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("prime_badge"))
        val productInstallmentTextView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_product_installment"))
        val unavailableLayout: ConstraintLayout = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_product_unavailable_layout"))
        val wishlistProductCard : ConstraintLayout = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("wishlist_product_card"))
        val discountBadge : TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_discount_badge"))
        val reviewsCount: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_rating_count"))
        val productStockOnlyWhenAvailableGroup: Group = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("group_product_stock_available"))
        val indicaBadgeImageView: ImageView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("indica_badge"))
        val usedBadgeTextView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_used_badge"))
        val preSaleBadgeTextView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_pre_sale_badge"))
        val internationalBadgeTextView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("international_badge"))
        val nplSearchIconImageView: ImageView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_npl_search"))
        val superCashbackIconImageView: ImageView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_super_cashback"))
        val deadlineBadgeTextView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_deadline_badge"))
        val freeShippingTextView: TextView = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_product_free_delivery"))
        // Only this lookup is nullable, so a layout without the favorite button is tolerated; the
        // other lookups are declared non-null and throw if their view is missing.
        val favoriteButton: ImageView? = itemView.findViewById(mIdentifierUtils.getItemIdByIdentifier("item_wishlist_favorite_button"))

        productImageView.load(wishListProductCell.image)
        productNameView.text = wishListProductCell.name

        //DISCOUNT BADGE
        if (wishListProductCell.discountBadgeText != null) {
            discountBadge.visibility = View.VISIBLE
            // The badge text is parsed as a number after dropping a trailing percent sign, so
            // "15%" gives 15.0; text that is still not numeric throws NumberFormatException.
            val discountFloat = wishListProductCell.discountBadgeText!!.removeSuffix("%").toFloat()
            // At or above the limit the raw text such as "15%" is shown; below it the localized
            // favorite_discount_label string replaces the number.
            if (discountFloat >= Intent.Favorite.CHANGE_LABEL_DISCOUNT_LIMIT) {
                discountBadge.text = wishListProductCell.discountBadgeText
            } else {
                val discountText: String = itemView.context.getString(mIdentifierUtils.getStringIdByIdentifier("favorite_discount_label"))
                discountBadge.text = discountText
            }
        } else {
            discountBadge.visibility = View.GONE
        }


        //AVERAGE RATING
        ratingBarView.rating = wishListProductCell.rating.toFloat()
        // numReviews is passed as the format argument of the favorite_reviews_count string
        // resource.
        val reviewsCountString: String = itemView.context.getString(mIdentifierUtils.getStringIdByIdentifier("favorite_reviews_count"), wishListProductCell.numReviews)
        reviewsCount.text = reviewsCountString

        //STOCK AVAILABILITY
        if (wishListProductCell.stock) {
            // Both visibilities are set in each branch so a recycled holder switches cleanly
            // between the in-stock and unavailable states.
            unavailableLayout.visibility = View.GONE
            productStockOnlyWhenAvailableGroup.visibility = View.VISIBLE
            productDescriptionTextView.text = wishListProductCell.skuDiff

            //PRICE FORMAT
            priceHeadlineTextView.text = wishListProductCell.priceHeadlineTitle
            priceHeadlineTextView.setTypeface(null, Typeface.BOLD)

            // Assigning paintFlags replaces all flags, so PRICE_FROM gets strike-through only, and
            // any other type resets to anti-aliasing, which also clears a strike-through left by a
            // previously bound product.
            if (wishListProductCell.priceHeadlineType == "PRICE_FROM") {
                priceHeadlineTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                priceHeadlineTextView.paintFlags = Paint.ANTI_ALIAS_FLAG
            }

            productPriceTextView.text = wishListProductCell.price

            // primeIncluded may be null; comparing with true treats null like false and hides the
            // badge.
            if (wishListProductCell.primeIncluded == true) {
                primeIconImageView.visibility = View.VISIBLE
            } else {
                primeIconImageView.visibility = View.GONE
            }

            productInstallmentTextView.text = wishListProductCell.installment

        } else {
            unavailableLayout.visibility = View.VISIBLE
            productStockOnlyWhenAvailableGroup.visibility = View.GONE
        }

        // The same null-as-false comparison applies to the nullable badge flags here.
        indicaBadgeImageView.setVisible(wishListProductCell.indicaIncluded == true)
        usedBadgeTextView.setVisible(wishListProductCell.hasUsedStamp() == true)
        preSaleBadgeTextView.setVisible(wishListProductCell.hasPresaleStamp())
        internationalBadgeTextView.setVisible(wishListProductCell.isInternationalProduct == true)
        // These four indicators are always hidden on wishlist cards, whatever the product data
        // says.
        nplSearchIconImageView.setVisible(false)
        superCashbackIconImageView.setVisible(false)
        deadlineBadgeTextView.setVisible(false)
        freeShippingTextView.setVisible(false)

        //ON WISHLIST CARD CLICK
        wishlistProductCard.setOnClickListener {
            // The delegate receives this holder rather than the product, so it has to work out
            // which item was tapped from the holder.
            delegate.onItemClicked(this)
        }

        // When the flag is off the button is hidden and given no listener; when it is on,
        // visibility is left as the layout defines it. A missing button is skipped either way.
        if (showUnfavoriteButton) {
            favoriteButton?.setOnClickListener {
                delegate.onUnFavoriteClicked(this)
            }
        } else {
            favoriteButton?.setVisible(false)
        }


    }

}
