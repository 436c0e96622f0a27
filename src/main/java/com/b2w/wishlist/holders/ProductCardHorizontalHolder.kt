/*
 * Renders one wishlist product as a horizontal card inside an Epoxy list. Callers set the product,
 * flags and callbacks as Epoxy attributes, Holder looks up the card's views once when its view is
 * inflated, and bind pushes the current product into those views through a series of setup
 * helpers. Badges, the discount label and the add-to-cart button are configured only for in-stock
 * products. Clicking the card reports the product, and a long click unfavorites it unless the list
 * has been shared.
 */
package com.b2w.wishlist.holders

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.uicomponents.B2WRatingBar
import com.b2w.uicomponents.badges.BadgesContainer
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible
import com.b2w.wishlist.R
import com.b2w.wishlist.models.Product
import io.galvidor.red.REDButton

abstract class ProductCardHorizontalHolder : EpoxyModelWithHolder<ProductCardHorizontalHolder.Holder>() {

    /**
     * Must be assigned before bind runs, because every setup helper reads it and a lateinit
     * property throws if read before it is set.
     */
    @EpoxyAttribute
    lateinit var product: Product

    @EpoxyAttribute
    var index: Int = 0

    /**
     * Copied onto the button's isLoading on every bind, so the spinner state follows this
     * attribute rather than the view's own history.
     */
    @EpoxyAttribute
    var addToCartLoading: Boolean = false

    @EpoxyAttribute
    lateinit var onProductCardClickListener: (Product) -> Unit

    /**
     * When true, bind clears the long-click listener, so a shared list offers no long-press
     * unfavorite.
     */
    @EpoxyAttribute
    var listHasBeenShared: Boolean = false

    @EpoxyAttribute
    lateinit var onUnFavoriteClickListener: (Product) -> Unit

    /**
     * The callback also receives the same REDButton that was clicked, so the handler can act on
     * that exact view.
     */
    @EpoxyAttribute
    lateinit var onAddToCardClick: (Product, REDButton) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.item_product_card
    }

    /**
     * Name, image, availability, price, SKU and rating are set for every product. The
     * stock-dependent parts follow only when product.stock is true.
     */
    override fun bind(holder: Holder) {
        setupProductNameAndImage(holder)
        setupProductAvailability(holder)
        setupProductPrice(holder)
        setupProductSku(holder)
        setupRatingBar(holder)

        if (product.stock) {
            setupBadges(holder)
            setupProductDiscountBadge(holder)
            setupAddToCartButton(holder)
        }

        // Listeners are reattached on each bind, so the lambda captures the product currently
        // bound instead of one from an earlier binding.
        holder.card.setOnClickListener {
            onProductCardClickListener.invoke(product)
        }

        // The else branch sets the listener to null explicitly. Holder views are reused, so a
        // listener left over from an earlier non-shared binding would otherwise stay active.
        if (!listHasBeenShared) {
            holder.card.setOnLongClickListener {
                onUnFavoriteClickListener.invoke(product)
                true
            }
        } else {
            holder.card.setOnLongClickListener(null)
        }
    }

    private fun setupAddToCartButton(holder: Holder) {
        val addToCart = holder.addToCart
        addToCart.visibility = View.VISIBLE
        addToCart.isLoading = addToCartLoading
        addToCart.setOnClickListener {
            onAddToCardClick.invoke(product, holder.addToCart)
        }
    }

    private fun setupRatingBar(holder: Holder) {
        // When there are reviews, the rating is converted to a float (4 becomes 4.0F). Otherwise
        // the bar is reset to 0 and the no-review text is shown, so a reused bar never keeps an
        // old rating.
        if (product.hasReviews()) {
            holder.ratingBar.mRatingBar.rating = product.rating.toFloat()
            holder.reviewTotal.text = holder.reviewTotal.context
                .getString(R.string.wishlist_reviews, product.numReviews)
        } else {
            holder.ratingBar.mRatingBar.rating = 0F
            holder.reviewTotal.text = holder.reviewTotal.context.getString(R.string.wishlist_no_review)
        }
    }

    private fun setupProductNameAndImage(holder: Holder) {
        holder.productName.text = product.name
        holder.productImage.load(product.image)
        // An empty badge URL hides the overlay image. Any other value shows it and loads that
        // image.
        if (product.badgeImage.isEmpty()) {
            holder.productBadgeImage.setVisible(false)
        } else {
            holder.productBadgeImage.setVisible(true)
            holder.productBadgeImage.load(product.badgeImage)
        }
    }

    private fun setupProductSku(holder: Holder) {
        holder.skuDiff.text = product.skuDiff
    }

    private fun setupProductPrice(holder: Holder) {
        // The price and headline are written only for in-stock products.
        if (product.stock) {
            holder.price.text = product.price
            holder.priceHeadLine.text = product.priceHeadlineTitle
            holder.priceHeadLine.paintFlags = getHeadlinePaintFlag()
        }
    }

    // "From" prices are shown struck through
    private fun getHeadlinePaintFlag(): Int {
        // Assigning paintFlags replaces the whole flag set. Any type other than "PRICE_FROM"
        // therefore also clears a strike-through left by a previous binding.
        return if (product.priceHeadlineType == "PRICE_FROM") {
            Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            Paint.ANTI_ALIAS_FLAG
        }
    }

    private fun setupBadges(holder: Holder) {
        holder.primeBadge.setVisible(product.primeIncluded)

        // The container is emptied first, so badges do not pile up across rebinds. They are then
        // added in a fixed order: super_cashback, indica, pre_sale, used, international,
        // rewrapped.
        holder.topBadges.removeAllViews()

        if (product.hasSuperCashback) {
            addBadgeWithTextSize(
                "super_cashback",
                container = holder.topBadges
            )
        }

        // The == true test treats null as not included.
        if (product.indicaIncluded == true) {
            addBadgeWithTextSize(
                "indica",
                container = holder.topBadges
            )
        }

        if (product.hasPresaleStamp()) {
            addBadgeWithTextSize(
                "pre_sale",
                container = holder.topBadges
            )
        }

        if (product.hasUsedStamp()) {
            addBadgeWithTextSize(
                "used",
                container = holder.topBadges
            )
        }

        if (product.isInternationalProduct) {
            addBadgeWithTextSize(
                "international",
                container = holder.topBadges
            )
        }

        if (product.hasRewrappedStamp()) {
            addBadgeWithTextSize(
                "rewrapped",
                container = holder.topBadges
            )
        }
    }

    private fun setupProductDiscountBadge(holder: Holder) {
        val discountBadgeText = holder.discountBadgeText
        // A null or blank text hides the label. Any other text is shown as it is.
        if (product.discountBadgeText.isNullOrBlank()) {
            discountBadgeText.setVisible(false)
        } else {
            discountBadgeText.setVisible(true)
            discountBadgeText.text = product.discountBadgeText
        }
    }

    private fun setupProductAvailability(holder: Holder) {
        // The two views always get opposite visibility, so exactly one of them is visible.
        holder.noStockLabel.setVisible(!product.stock)
        holder.productAvailableGroup.setVisible(product.stock)
    }

    /**
     * Every top badge uses the same text-size dimension.
     */
    private fun addBadgeWithTextSize(type: String, container: BadgesContainer) {
        container.addBadge(type, textSizeRes = R.dimen.product_badges_text_size)
    }

    /**
     * Caches view references for one inflated card, so bind does not repeat findViewById lookups.
     */
    class Holder : EpoxyHolder() {
        lateinit var card: View

        lateinit var productImage: ImageView
        lateinit var productBadgeImage: ImageView
        lateinit var discountBadgeText: TextView
        lateinit var topBadges: BadgesContainer

        lateinit var productName: TextView
        lateinit var ratingBar: B2WRatingBar
        lateinit var reviewTotal: TextView
        lateinit var skuDiff: TextView
        lateinit var priceHeadLine: TextView
        lateinit var price: TextView

        lateinit var addToCart: REDButton
        lateinit var primeBadge: ImageView
        lateinit var productAvailableGroup: View
        lateinit var noStockLabel: View

        /**
         * Runs when the item view is created. Each id must exist in item_product_card before bind
         * touches the matching property.
         */
        override fun bindView(itemView: View) {
            addToCart = itemView.findViewById(R.id.add_to_cart)
            card = itemView.findViewById(R.id.card)
            productImage = itemView.findViewById(R.id.product_image)
            productBadgeImage = itemView.findViewById(R.id.product_badge_image)
            discountBadgeText = itemView.findViewById(R.id.product_discount_badge)
            topBadges = itemView.findViewById(R.id.product_top_badges)
            productName = itemView.findViewById(R.id.product_name)
            ratingBar = itemView.findViewById(R.id.product_rating_bar)
            reviewTotal = itemView.findViewById(R.id.product_rating_count)
            skuDiff = itemView.findViewById(R.id.product_sku_diff)
            priceHeadLine = itemView.findViewById(R.id.product_price_headline)
            price = itemView.findViewById(R.id.product_price)
            primeBadge = itemView.findViewById(R.id.product_prime_badge)
            productAvailableGroup = itemView.findViewById(R.id.group_product_available_group)
            noStockLabel = itemView.findViewById(R.id.product_unavailable_text)
        }
    }
}
