/*
 * Fills one product card's views from a ProductCard model as an Epoxy model. bind first sets the
 * name, image, rating, seller row and sponsored tag, then branches on stock: in stock shows the
 * price block and badges, out of stock hides them and shows the unavailable layout. Boolean flags
 * set on the model before bind choose the badge layout (commercial V1 or V2, a single badge in
 * recommendation V3), whether market products show ratings, and whether delivery badges are
 * hidden. Holder caches view references once in bindView, and its nullable fields cover layouts
 * that lack those views.
 */
package com.b2w.uicomponents.productcard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.uicomponents.B2WRatingBar
import com.b2w.uicomponents.R
import com.b2w.uicomponents.badges.BadgeView
import com.b2w.uicomponents.badges.BadgesContainer
import com.b2w.uicomponents.badges.model.Badge
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.getDp
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setSpTextSize
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.squareup.picasso.Callback

/**
 * T is bounded by Holder so subclasses can add views to the holder while reusing this binding
 * logic.
 */
abstract class BaseProductCard<T : BaseProductCard.Holder> : B2WBaseEpoxyModelWithHolder<T>() {

    companion object {
        /**
         * Removed from the discount text before display, since the badge shows only the amount.
         */
        const val DISCOUNT_ICON = "↓"
        /**
         * Context badges of this type are skipped while the sponsored stamp is on, because
         * sponsoredTag already shows that text.
         */
        const val SPONSORED_BADGE_TYPE = "sponsored"
    }

    /**
     * Must be assigned before bind; reading an unset lateinit property throws.
     */
    lateinit var product: ProductCard
    var index = 0
    /**
     * Receives the bound product and its index on tap; when null, taps do nothing.
     */
    var onProductCardClickListener: ((ProductCard, Int) -> Unit)? = null
    /**
     * When true, cards show at most one commercial badge, and sponsored cards show no commercial
     * or context badges.
     */
    var shouldShowCardRecommendationV3 = false
    var shouldHideFastDeliveryStamp = false
    var shouldShowSponsoredBadgeStamp = false
    var shouldShowCommercialBadgesV2 = false
    var shouldShowRatingBarToMarketProductStamp = false

    override fun bind(holder: T) {
        super.bind(holder)

        holder.run {
            setupProductName(this)
            setupProductImage(this)
            handleRatingBar(this)
            setupSellerBadge(this)
            setupSponsoredBadge(this)

            // Both branches set every price and badge view, so a recycled holder never keeps a
            // previous card's stock state.
            if (product.hasStock()) {
                setupProductPrice(this)
                // Reset here because the out-of-stock branch makes this layout visible, and
                // holders are reused across products.
                productUnavailableLayout.visibility = getInvisibleState()
                setupBadges(this)
            } else {
                setupProductUnavailable(this)
            }

            // The lambda reads product and index when tapped, so it reports whatever this model
            // holds at that moment.
            productCard.setOnClickListener {
                onProductCardClickListener?.invoke(product, index)
            }
        }
    }

    private fun hideRattingBar(holder: T) {
        holder.ratingBar.visibility = View.GONE
        holder.reviewTotal.visibility = View.GONE
    }

    private fun showRattingBar(holder: T) {
        holder.ratingBar.visibility = View.VISIBLE
        holder.reviewTotal.visibility = View.VISIBLE
    }

    private fun handleRatingBar(holder: T) {
        // Market products hide stars and review count unless
        // shouldShowRatingBarToMarketProductStamp is set; all other products always go through
        // setupRatingBar.
        if (product.isMarketProduct() && !shouldShowRatingBarToMarketProductStamp) {
            hideRattingBar(holder)
        } else {
            setupRatingBar(holder)
        }
    }

    private fun setupRatingBar(holder: T) {
        showRattingBar(holder)
        val rating = product.rating

        // A missing rating still shows the bar, with zero stars and a review count of 0.
        if (rating != null) {
            holder.ratingBar.mRatingBar.rating = rating.average
            holder.reviewTotal.text =
                holder.mContext.resources.getString(R.string.product_card_total_reviews, rating.reviews)
        } else {
            holder.ratingBar.mRatingBar.rating = 0F
            holder.reviewTotal.text = holder.mContext.resources.getString(R.string.product_card_total_reviews, 0)
        }
    }

    private fun setupProductName(holder: T) {
        holder.productName.text = product.name
    }

    /**
     * Open so subclasses can change loading; on a load error the unavailable-image drawable
     * replaces the image.
     */
    protected open fun setupProductImage(holder: T) {
        holder.productImage.load(product.image, callback = object : Callback {
            override fun onSuccess() {
                // NO - OP
            }

            override fun onError(e: Exception?) {
                holder.productImage.setImageResource(R.drawable.ic_unavailable_image)
            }
        })
    }

    private fun setupProductPrice(holder: T) {
        // When bestPrice is null, the elvis branch hides all four price views; otherwise each
        // optional line is shown only if its text is non-empty.
        product.bestPrice?.run {
            with(holder.price) {
                setVisible(true)
                // this@run is needed because inside with(holder.price) a bare text would mean the
                // TextView's own text.
                setTextWithHtmlFormat(this@run.text)
            }

            if (bottomLine.isNotEmpty()) with(holder.installmentText) {
                setVisible(true)
                setTextWithHtmlFormat(bottomLine)
            } else {
                holder.installmentText.visibility = getInvisibleState()
            }

            if (headline.isNotEmpty()) with(holder.priceHeadLine) {
                setVisible(true)
                setTextWithHtmlFormat(headline)
            } else {
                holder.priceHeadLine.visibility = getInvisibleState()
            }

            if (discountText.isNotEmpty()) with(holder.discountBadge) {
                setVisible(true)
                // For example, a discountText of "↓ 10%" becomes "10%" after the icon is removed
                // and the text is trimmed.
                text = discountText.replace(DISCOUNT_ICON, "").trim()
            } else {
                holder.discountBadge.visibility = getInvisibleState()
            }
        } ?: holder.run {
            price.visibility = getInvisibleState()
            installmentText.visibility = getInvisibleState()
            priceHeadLine.visibility = getInvisibleState()
            discountBadge.visibility = getInvisibleState()
        }
    }

    open fun setupBadges(holder: T) {
        holder.setupBadgeImage()
        // A sponsored card in recommendation V3 hides both commercial containers and skips context
        // badges; the badge image is set either way.
        if (shouldShowCardRecommendationV3 && showSponsoredBadge()) {
            holder.commercialBadges?.visibility = View.GONE
            holder.commercialBadgesV2?.visibility = View.GONE
        } else {
            if (shouldShowCommercialBadgesV2) {
                setupCommercialBadgesV2(holder)
            } else {
                holder.setupCommercialBadges()
            }
            holder.setupContextBadges()
        }
    }

    private fun setupSponsoredBadge(holder: T) {
        if (showSponsoredBadge()) {
            holder.sponsoredTag?.visibility = View.VISIBLE
            holder.sponsoredTag?.setTextWithHtmlFormat(product.sponsoredBadge)
        } else {
            holder.sponsoredTag?.visibility = View.GONE
        }
    }

    /**
     * True only when the sponsored stamp flag is on and sponsoredBadge is not the empty string.
     */
    private fun showSponsoredBadge() = (shouldShowSponsoredBadgeStamp && product.sponsoredBadge != "")

    protected fun Holder.setupContextBadges() {
        // A null or empty list leaves contextBadges as it was; unbind has already removed its old
        // views.
        product.contextBadges?.takeIf {
            it.isNotEmpty()
        }?.run {
            contextBadges?.setVisible(true)
            contextBadges?.removeAllViews()

            forEach {
                // Each badge is added unless it is of the sponsored type while the sponsored stamp
                // is on.
                if (it.type != SPONSORED_BADGE_TYPE || !shouldShowSponsoredBadgeStamp) {
                    addBadgeView(mContext, it, this@setupContextBadges)
                }
            }
        }
    }

    /**
     * Each badge gets a new BadgeView with 12-size text, 4dp top and bottom padding and
     * wrap-content size, appended in list order.
     */
    private fun addBadgeView(context: Context, badge: Badge, holder: Holder) {
        val badgeView = BadgeView(context)
        badgeView.run {
            setBadge(
                badge.type,
                text = badge.text,
                htmlText = badge.htmlText,
                style = badge.style,
                color = badge.color,
                backgroundColor = badge.backgroundColor,
                textSize = resources.getDimension(R.dimen.text_size_12)
            )
            setPadding(0, getDp(4), 0, getDp(4))
            layoutParams = getBadgesLayoutParams()
        }
        holder.contextBadges?.addView(badgeView)
    }

    private fun setupSellerBadge(holder: T) {
        // The seller row is visible only for market products, but the seller fields are filled in
        // either case.
        val hasToShowSellerBadge = product.isMarketProduct()

        holder.sellerInclude?.visibility = if (hasToShowSellerBadge)
            View.VISIBLE
        else
            View.GONE

        with(holder) {
            val seller = product.seller

            sellerImage?.load(seller?.image)
            sellerImage?.clipToOutline = true
            sellerName?.text = seller?.name
            sellerBadge?.setTextWithHtmlFormat(seller?.badge)
        }
    }

    private fun addCommercialBadgeV2(
        commercialBadgesV2: BadgesContainer,
        badge: Badge
    ) {
        commercialBadgesV2.addBadge(
            type = badge.type,
            color = badge.color,
            text = badge.htmlText,
            backgroundColor = badge.backgroundColor
        )
    }

    /**
     * Hides the V1 container so only one commercial layout shows. In V3 only the first badge is
     * added, without the delivery filter; otherwise every badge passes through
     * shouldHideCommercialBadge.
     */
    private fun setupCommercialBadgesV2(holder: Holder) {
        holder.commercialBadges?.visibility = View.GONE
        holder.commercialBadgesV2?.run {
            val commercialBadgesV2 = product.commercialBadgesV2
            // Visibility follows the unfiltered list, so it is set before any badge is dropped.
            visibility = if (commercialBadgesV2.isNullOrEmpty()) View.GONE else View.VISIBLE
            removeAllViews()

            if (shouldShowCardRecommendationV3) {
                commercialBadgesV2?.firstOrNull()?.let {
                    addCommercialBadgeV2(this, it)
                }
            } else {
                commercialBadgesV2?.forEach {
                    // A null text is checked as an empty string, which never matches the delivery
                    // filter.
                    if (shouldHideCommercialBadge(it.text ?: "")) return@forEach
                    addCommercialBadgeV2(this, it)
                }
            }
        }
    }

    /**
     * V1 counterpart of setupCommercialBadgesV2: hides the V2 container and adds one
     * HTML-formatted TextView per string, or only the first in V3.
     */
    protected fun Holder.setupCommercialBadges() {
        commercialBadgesV2?.visibility = View.GONE
        commercialBadges?.run {
            val commercialBadgesList = product.commercialBadges
            visibility = if (commercialBadgesList.isNullOrEmpty()) View.GONE else View.VISIBLE
            removeAllViews()

            if (shouldShowCardRecommendationV3) {
                commercialBadgesList?.firstOrNull()?.let {
                    setupTextInCommercialBadge(it, mContext, this)
                }
            } else {
                commercialBadgesList?.forEach {
                    setupTextInCommercialBadge(it, mContext, this)
                }
            }
        }
    }

    /**
     * Skips delivery texts when that filter is active; otherwise appends a wrap-content TextView
     * at 12-size text.
     */
    private fun setupTextInCommercialBadge(
        text: String,
        mContext: Context,
        commercialBadges: LinearLayout
    ) {
        if (shouldHideCommercialBadge(text)) return

        val textView = TextView(mContext)
        textView.setTextWithHtmlFormat(text)
        textView.setSpTextSize(R.dimen.text_size_12)
        textView.layoutParams = getBadgesLayoutParams()
        commercialBadges.addView(textView)
    }

    /**
     * The match is case-sensitive, so "Entrega" with a capital letter is not hidden.
     */
    private fun shouldHideCommercialBadge(badge: String) = (
            shouldHideFastDeliveryStamp
            && badge.contains("entrega")
            )

    /**
     * ConstraintLayout's WRAP_CONTENT is inherited from ViewGroup.LayoutParams, so it is the same
     * value LinearLayout expects.
     */
    private fun getBadgesLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * A blank badgeImage hides the view using the subclass's invisible state, but load is still
     * called with that value.
     */
    protected fun Holder.setupBadgeImage() {
        badgeImage?.let {
            it.visibility = if (product.badgeImage.isNotBlank())
                View.VISIBLE
            else
                getInvisibleState()

            badgeImage?.load(product.badgeImage)
        }
    }

    /**
     * Name, image, rating and seller row stay as set earlier in bind; only price, discount, badge
     * and sponsored views are hidden.
     */
    private fun setupProductUnavailable(holder: T) {
        holder.run {
            sponsoredTag?.visibility = getInvisibleState()
            priceHeadLine.visibility = getInvisibleState()
            price.visibility = getInvisibleState()
            installmentText.visibility = getInvisibleState()
            contextBadges?.visibility = getInvisibleState()
            commercialBadges?.visibility = getInvisibleState()
            commercialBadgesV2?.visibility = getInvisibleState()
            discountBadge.visibility = getInvisibleState()
            productUnavailableLayout.visibility = View.VISIBLE
        }
    }

    /**
     * GONE removes the hidden views from layout; a subclass may return INVISIBLE to keep card
     * heights stable.
     */
    protected open fun getInvisibleState() = View.GONE

    /**
     * Only context badges are cleared here; the commercial containers are cleared at the start of
     * their next setup.
     */
    override fun unbind(holder: T) {
        super.unbind(holder)
        holder.contextBadges?.removeAllViews()
    }

    /**
     * Nullable fields hold views that some card layouts do not include; findViewById leaves them
     * null, and every use goes through a safe call.
     */
    open class Holder : BaseEpoxyHolder() {
        lateinit var productCard: View
        lateinit var productImage: ImageView
        lateinit var productName: TextView
        lateinit var discountBadge: TextView
        var contextBadges: LinearLayout? = null
        lateinit var price: TextView
        lateinit var installmentText: TextView
        var productPriceLayout: ConstraintLayout? = null
        var sellerInclude: ConstraintLayout? = null
        var sellerBadge: TextView? = null
        var sellerImage: ImageView? = null
        var sellerName: TextView? = null
        lateinit var priceHeadLine: TextView
        var badgeImage: ImageView? = null
        lateinit var mContext: Context
        lateinit var ratingBar: B2WRatingBar
        lateinit var reviewTotal: TextView
        lateinit var productUnavailableLayout: View
        var sponsoredTag: TextView? = null
        var commercialBadges: LinearLayout? = null
        var commercialBadgesV2: BadgesContainer? = null

        /**
         * Runs once per holder, before any bind, so every lateinit view must exist in the inflated
         * layout or a later access throws.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            productCard = itemView.findViewById(R.id.product_card)
            badgeImage = itemView.findViewById(R.id.product_badge_image)
            productImage = itemView.findViewById(R.id.product_image)
            productName = itemView.findViewById(R.id.product_name)
            ratingBar = itemView.findViewById(R.id.rating_bar)
            reviewTotal = itemView.findViewById(R.id.filter_title_or_rating_count)
            priceHeadLine = itemView.findViewById(R.id.product_price_headline)
            discountBadge = itemView.findViewById(R.id.item_product_discount_badge)
            price = itemView.findViewById(R.id.product_price)
            productUnavailableLayout = itemView.findViewById(R.id.product_no_stock)
            // Kept for loading string and dimension resources and for creating badge views at bind
            // time.
            mContext = itemView.context
            installmentText = itemView.findViewById(R.id.product_price_bottomline)
            contextBadges = itemView.findViewById(R.id.product_context_badges)
            sellerInclude = itemView.findViewById(R.id.badge_seller)
            sellerBadge = itemView.findViewById(R.id.seller_commercial_badge)
            sellerImage = itemView.findViewById(R.id.seller_image)
            sellerName = itemView.findViewById(R.id.seller_name)
            productPriceLayout = itemView.findViewById(R.id.product_price_layout)
            sponsoredTag = itemView.findViewById(R.id.sponsored_tag)
            commercialBadges = itemView.findViewById(R.id.product_commercial_badges)
            commercialBadgesV2 = itemView.findViewById(R.id.product_commercial_badges_v2)
        }
    }
}
