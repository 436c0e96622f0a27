/*
 * Turns a list of ProductCard items into grid cells for an adapter-backed view, reusing recycled
 * cells through a view binding. getView inflates or rebinds a cell, then handleComponents fills
 * the name, image, rating, seller and sponsored parts. It then branches on stock: cards in stock
 * get price and badges, while other cards have those views hidden and the no-stock marker shown.
 * Three constructor flags change what is shown: the sponsored tag, commercial badges mentioning
 * "entrega", and the rating bar on market products. Because cells are recycled, most steps set
 * visibility both ways so that a cell does not keep the previous product's state.
 */
package com.b2w.spacey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.b2w.spacey.contract.SpaceyZionProductGridAdapterContract
import com.b2w.spacey.databinding.ItemZionProductGridBinding
import com.b2w.uicomponents.R
import com.b2w.uicomponents.badges.BadgeView
import com.b2w.uicomponents.badges.model.Badge
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setSpTextSize
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.squareup.picasso.Callback

/**
 * Resource id 0 is passed because getView builds every cell from the binding and never uses
 * ArrayAdapter's own inflation.
 */
class SpaceyZionProductGridAdapter(
        context: Context,
        courseModelArrayList: List<ProductCard>,
        val contract: SpaceyZionProductGridAdapterContract,
        val shouldShowSponsoredBadgeStamp: Boolean,
        val shouldHideFastDeliveryStamp: Boolean,
        val shouldShowRatingBarToMarketProductStamp: Boolean
) : ArrayAdapter<ProductCard>(context, 0, courseModelArrayList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view: View
        val viewHolder: ItemZionProductGridBinding

        // A new cell is inflated with attachToRoot false because the parent list attaches it; a
        // recycled cell is rebound to find its existing child views.
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            viewHolder = ItemZionProductGridBinding.inflate(inflater, parent, false)
            view = viewHolder.getRoot()
        } else {
            viewHolder = ItemZionProductGridBinding.bind(convertView)
            view = convertView
        }

        // getItem can yield null, and handleComponents treats a null card as out of stock.
        return handleComponents(view, getItem(position), viewHolder, position)
    }

    private fun handleComponents(listItemView: View, productCard: ProductCard?, holder: ItemZionProductGridBinding, position: Int): View {
        setupProductName(holder, productCard)
        setupProductImage(holder, productCard)
        handleRatingBar(holder, productCard)
        setupSellerBadge(holder, productCard)
        setupSponsoredBadge(holder, productCard)
        // Comparing with true sends both a null card and a card without stock down the hiding
        // branch.
        if (productCard?.hasStock() != true) {
            // These views may still show a previous product's price or badges from a recycled
            // cell, so they are hidden explicitly.
            for (view in getViewToHideWithoutStock(holder)) {
                view?.setVisible(false)
            }
            setupUnavailableProduct(holder, productCard)
        } else {
            setupProductPrice(holder, productCard)
            setupBadges(holder, productCard)
            // The no-stock marker is cleared here, since a recycled cell may have shown it for an
            // unavailable product.
            holder.productNoStock.setVisible(false)
        }
        // The old listener is removed first so that a recycled cell whose card has no deeplink
        // does not open the previous product's link.
        holder.productCard.setOnClickListener(null)
        productCard?.deeplink?.let { deepLink ->
            holder.productCard.setOnClickListener {
                context.openDeeplink(deepLink)
            }
        }
        return listItemView
    }

    /**
     * Lists the price and badge views that the out-of-stock branch hides; entries are typed
     * nullable and are skipped by the safe call at the use site.
     */
    fun getViewToHideWithoutStock(holder: ItemZionProductGridBinding): List<View?> {
        return listOf(
                holder.productPriceHeadline,
                holder.productPrice,
                holder.productPriceBottomline,
                holder.productContextBadges,
                holder.productCommercialBadges,
                holder.itemProductDiscountBadge,
        )
    }

    private fun hideRattingBar(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        holder.ratingBar.setVisible(false)
        holder.filterTitleOrRatingCount.setVisible(false)
    }

    private fun showRattingBar(holder: ItemZionProductGridBinding) {
        holder.ratingBar.setVisible(true)
        holder.filterTitleOrRatingCount.setVisible(true)
    }

    private fun handleRatingBar(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        // Only a market product with the flag off hides the bar; non-market products and a null
        // card go to setupRatingBar, which always shows it.
        if (productCard?.isMarketProduct() == true && !shouldShowRatingBarToMarketProductStamp) {
            hideRattingBar(holder, productCard)
        } else {
            setupRatingBar(holder, productCard)
        }
    }

    private fun setupRatingBar(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        showRattingBar(holder)
        val rating = productCard?.rating
        if (rating != null) {
            holder.ratingBar.mRatingBar.rating = rating.average
            holder.filterTitleOrRatingCount.text = context.resources.getString(R.string.product_card_total_reviews, rating.reviews)
        } else {
            // A missing rating still shows the bar, with zero stars and a review count of 0,
            // rather than hiding it.
            holder.ratingBar.mRatingBar.rating = 0.0f
            holder.filterTitleOrRatingCount.text = context.resources.getString(R.string.product_card_total_reviews, 0)
        }
    }

    private fun setupProductName(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        holder.productName.text = productCard?.name

    }

    /**
     * Loads through the image extension with a Picasso callback; on a load error the
     * unavailable-image drawable replaces the picture.
     */
    protected fun setupProductImage(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        holder.productImage.load(
                productCard?.image,
                callback = object : Callback {
                    override fun onSuccess() {}

                    override fun onError(e: Exception) {
                        holder.productImage.setImageResource(R.drawable.ic_unavailable_image)
                    }
                }
        )
    }

    private fun setupProductPrice(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        val bestPrice = productCard?.bestPrice
        if (bestPrice != null) {
            // The price view's visibility follows its own text; the bottom line's follows
            // bottomLine. A null bestPrice leaves all of these views as they were.
            holder.productPrice.setVisible(!bestPrice.text.isNullOrEmpty())
            holder.productPrice.setTextWithHtmlFormat(bestPrice.text)
            // Text is written only when non-empty, so a hidden view may keep stale text, which is
            // harmless while it is gone.
            holder.productPriceBottomline.setVisible(bestPrice.bottomLine.isNotEmpty())
            if (bestPrice.bottomLine.isNotEmpty()) {
                holder.productPriceBottomline.setTextWithHtmlFormat(bestPrice.bottomLine)
            }

            holder.productPriceHeadline.setVisible(bestPrice.headline.isNotEmpty())
            if (bestPrice.headline.isNotEmpty()) {
                holder.productPriceHeadline.setTextWithHtmlFormat(bestPrice.headline)
            }

            holder.itemProductDiscountBadge.setVisible(bestPrice.discountText.isNotEmpty())
            if (bestPrice.discountText.isNotEmpty()) {
                // Drop the down arrow from the discount text
                holder.itemProductDiscountBadge.text = bestPrice.discountText.replace("\u2193", "").trim()
            }
        }
    }

    /**
     * Only called for in-stock cards, after the price has been set.
     */
    private fun setupBadges(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        setupBadgeImage(holder, productCard)
        setupCommercialBadges(holder, productCard)
        setupContextBadges(holder, productCard)
    }

    private fun setupSponsoredBadge(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        // The tag is shown only when the flag is on and the badge text differs from the empty
        // string; the same test then decides whether to write the text.
        holder.sponsoredTag.setVisible(showSponsoredBadge(productCard))
        if (showSponsoredBadge(productCard)) {
            holder.sponsoredTag.setTextWithHtmlFormat(productCard?.sponsoredBadge)
        }
    }

    private fun showSponsoredBadge(productCard: ProductCard?): Boolean = shouldShowSponsoredBadgeStamp && productCard?.sponsoredBadge != ""

    private fun setupContextBadges(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        val contextBadges = productCard?.contextBadges

        // With no context badges, the method returns before removeAllViews, so old child views
        // stay in the container but the container is hidden.
        if (contextBadges.isNullOrEmpty()) {
            holder.productContextBadges.setVisible(false)
            return
        }

        holder.productContextBadges.setVisible(true)
        // Clears badges added for a previous product before new ones are appended.
        holder.productContextBadges.removeAllViews()
        productCard?.contextBadges?.forEach { badge ->
            if (badge.type == "sponsored") {
                if (!shouldShowSponsoredBadgeStamp) addBadgeView(context, badge, holder, productCard)
            } else {
                addBadgeView(context, badge, holder, productCard)
            }
        }
    }

    /**
     * Each badge gets a fresh BadgeView with 12-size text, 4 dp vertical padding and its own
     * layout params, appended in list order.
     */
    private fun addBadgeView(context: Context, badge: Badge, holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        val badgeView = BadgeView(context).apply {
            setBadge(
                    badge.type,
                    badge.text,
                    badge.htmlText,
                    badge.style,
                    badge.color,
                    badge.backgroundColor,
                    resources.getDimension(R.dimen.text_size_12)
            )
            setPadding(0, context.dpToPx(4), 0, context.dpToPx(4))
            layoutParams = badgesLayoutParams
        }
        holder.productContextBadges.addView(badgeView)
    }

    private fun setupSellerBadge(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        // Visibility changes only when the card is non-null; otherwise the root keeps whatever
        // visibility it already had.
        productCard?.isMarketProduct()?.let {
            holder.badgeSeller.root.setVisible(it)
        }
        // Seller image, name and badge are bound even when the seller block is hidden.
        holder.badgeSeller.sellerImage.load(productCard?.seller?.image)
        // Clipping to the outline lets the image follow its background shape.
        holder.badgeSeller.sellerImage.clipToOutline = true
        holder.badgeSeller.sellerName.text = productCard?.seller?.name
        holder.badgeSeller.sellerCommercialBadge.setTextWithHtmlFormat(productCard?.seller?.badge)
    }

    protected fun setupCommercialBadges(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        val commercialBadges = productCard?.commercialBadges
        // Visibility is decided before filtering, so if every badge is dropped by
        // shouldHideCommercialBadge, the container is visible but empty.
        holder.productCommercialBadges.setVisible(!commercialBadges.isNullOrEmpty())
        holder.productCommercialBadges.removeAllViews()
        productCard?.commercialBadges?.forEach { commercialBadge ->
            if (!shouldHideCommercialBadge(commercialBadge)) {
                val commercialBadgeTextView = TextView(context)
                commercialBadgeTextView.setTextWithHtmlFormat(commercialBadge)
                commercialBadgeTextView.setSpTextSize(R.dimen.text_size_12)
                commercialBadgeTextView.layoutParams = badgesLayoutParams
                holder.productCommercialBadges.addView(commercialBadgeTextView)
            }
        }
    }

    /**
     * The match is a case-sensitive substring test: with the flag on, "entrega rápida" is hidden
     * but "Entrega rápida" is kept.
     */
    private fun shouldHideCommercialBadge(badge: String): Boolean = shouldHideFastDeliveryStamp && badge.contains("entrega")

    /**
     * A getter, so each access builds a new LayoutParams object and no two badge views share one.
     */
    private val badgesLayoutParams: LinearLayout.LayoutParams get() = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

    private fun setupBadgeImage(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        // isNullOrBlank also hides the view when the URL is only whitespace.
        holder.productBadgeImage.setVisible(!productCard?.badgeImage.isNullOrBlank())
        holder.productBadgeImage.load(productCard?.badgeImage)
    }

    private fun setupUnavailableProduct(holder: ItemZionProductGridBinding, productCard: ProductCard?) {
        // Reached only from the out-of-stock branch; a null card gives false and hides the marker,
        // while a card without stock shows it.
        holder.productNoStock.setVisible(productCard?.let { it.hasStock().not() } ?: false)
    }
}
