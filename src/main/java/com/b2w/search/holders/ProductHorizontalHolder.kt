/*
 * Epoxy model that draws one product card in search results, binding a Product into views cached
 * by the nested Holder. bind always fills the name, image and rating, then branches on hasStock().
 * When the product is in stock it fills price, badges, discount and free freight. Otherwise it
 * hides every view in viewToHideWithoutStock and shows the unavailable layout. Because Epoxy
 * reuses holders across products, each branch sets visibility explicitly, and the badge containers
 * are emptied both before refilling and in unbind.
 */
package com.b2w.search.holders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.extensions.load
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.search.R
import com.b2w.search.models.Product
import com.b2w.uicomponents.B2WRatingBar
import com.b2w.uicomponents.badges.BadgesContainer
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class ProductHorizontalHolder : EpoxyModelWithHolder<ProductHorizontalHolder.Holder>() {

    /**
     * Product whose data is drawn; it must be set before bind, because reading an uninitialized
     * lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var product: Product

    /**
     * Position handed back to the click listener along with the product.
     */
    @EpoxyAttribute
    var index: Int = 0

    @EpoxyAttribute
    lateinit var onProductCardClickListener: (Product, Int) -> Unit

    override fun getDefaultLayout() = R.layout.item_search_product_card

    override fun bind(holder: Holder) {
        setupProductNameAndImage(holder)
        setupRatingBar(holder)
        with(holder) {
            // A recycled holder may still show a previous product's state, so both branches reset
            // every view they touch. The in-stock helpers re-show the price and badge views, and
            // the out-of-stock path hides the whole list.
            if (product.hasStock()) {
                setupProductPrice(holder)
                setupBadges(holder)
                setupProductDiscountBadge(holder)
                freeFreight.setVisible(product.containsProperty("free_shipping"))
                productUnavailableLayout.setVisible(false)

            } else {
                viewToHideWithoutStock.forEach { it.setVisible(false) }
                setupUnavailableProduct(holder)
            }
            // The listener is reattached on every bind, and the lambda reads product and index
            // when clicked, so it reports this model's values.
            productCard.setOnClickListener {
                onProductCardClickListener(product, index)
            }
        }
    }

    private fun setupRatingBar(holder: Holder) {
        product.rating?.let { rating ->
            holder.ratingBar.mRatingBar.setRating(rating.average)
            // The review count is both the plural selector and the format argument; for example, 1
            // review picks the singular form and fills it with 1.
            holder.reviewTotal.text = holder.mContext.resources.getQuantityString(
                R.plurals.search_total_review_plurals,
                rating.reviews,
                rating.reviews
            )
        } ?: run {
            // With no rating, reset to zero stars so a recycled holder does not keep another
            // product's rating.
            holder.ratingBar.mRatingBar.setRating(0f)
            holder.reviewTotal.text = holder.mContext.getString(R.string.search_no_review)
        }
    }

    private fun setupProductNameAndImage(holder: Holder) {
        holder.productName.text = product.name
        holder.productImage.load(product.image)
    }

    private fun setupProductPrice(holder: Holder) {
        // A null bestPrice hides all three price views; otherwise each is shown and filled, with
        // price and headline going through HTML formatting.
        product.bestPrice?.let { bestPrice ->
            with(holder) {
                price.setVisible(true)
                price.setTextWithHtmlFormat(bestPrice.text)
                installmentText.setVisible(true)
                installmentText.text = bestPrice.bottomLine
                priceHeadLine.setVisible(true)
                priceHeadLine.setTextWithHtmlFormat(bestPrice.headline)
            }
        } ?: run {
            holder.price.setVisible(false)
            holder.installmentText.setVisible(false)
            holder.priceHeadLine.setVisible(false)
        }
    }

    private fun setupBadges(holder: Holder) {
        with(holder) {
            icPrime.setVisible(product.containsProperty("prime"))
            // Visibility follows whether badgeImage is blank.
            badgeImage.setVisible(!product.badgeImage.isBlank())
            badgeImage.load(product.badgeImage)
            topBadges.setVisible(true)
            oneDayDeliveryBadge.setVisible(true)
            //remove all badges views every time before we do a for loop to set new badge views
            topBadges.removeAllViews()
            oneDayDeliveryBadge.removeAllViews()
            // A null badges list leaves both containers empty but visible. Routing checks badge.id
            // for the one-day-delivery container but badge.type for the o2o exclusion.
            product.badges?.forEach { badge ->
                //ONE_DAY_DELIVERY badges go into their own container,
                //o2o badges are not shown, every other badge goes into the top badges
                if (badge.id == ONE_DAY_DELIVERY_TYPE) {
                    oneDayDeliveryBadge.addBadge(
                        badge.type,
                        badge.text,
                        style = badge.style,
                        textSizeRes = R.dimen.search_badges_text_size
                    )
                } else if (badge.type != "o2o") {
                    topBadges.addBadge(
                        badge.type,
                        badge.text,
                        style = badge.style,
                        textSizeRes = R.dimen.search_badges_text_size
                    )
                }
            }
        }
    }

    /**
     * Clearing the containers here as well keeps added badge views from lingering on a holder once
     * it is detached.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.oneDayDeliveryBadge.removeAllViews()
        holder.topBadges.removeAllViews()
    }

    private fun setupProductDiscountBadge(holder: Holder) {
        holder.discountBadgeText.also { tv ->
            if (product.discountBadge.isBlank()) {
                tv.setVisible(false)
            } else {
                tv.setVisible(true)
                tv.text = product.discountBadge
            }
        }
    }

    private fun setupUnavailableProduct(holder: Holder) {
        // Only called from the out-of-stock branch, where this always resolves to visible.
        holder.productUnavailableLayout.setVisible(!product.hasStock())
    }

    /**
     * Caches view references found once in bindView, so bind does not look them up each time.
     */
    class Holder : EpoxyHolder() {
        lateinit var productCard: View
        lateinit var productImage: ImageView
        lateinit var productName: TextView
        lateinit var badgeImage: ImageView
        lateinit var price: TextView
        lateinit var priceHeadLine: TextView
        lateinit var discountBadgeText: TextView
        lateinit var icPrime: ImageView
        lateinit var productUnavailableLayout: View
        lateinit var reviewTotal: TextView
        lateinit var ratingBar: B2WRatingBar
        lateinit var installmentText: TextView
        lateinit var oneDayDeliveryBadge: BadgesContainer
        lateinit var freeFreight: TextView
        lateinit var topBadges: BadgesContainer
        /**
         * Context of the item view, used to resolve the plural and string resources in
         * setupRatingBar.
         */
        lateinit var mContext:Context

        override fun bindView(itemView: View) {
            productCard = itemView.findViewById(R.id.item_search_product_card)
            badgeImage = itemView.findViewById(R.id.item_product_badge_image)
            productName = itemView.findViewById(R.id.item_product_name)
            price = itemView.findViewById(R.id.item_product_product_price)
            topBadges = itemView.findViewById(R.id.top_badges)
            priceHeadLine = itemView.findViewById(R.id.item_product_price_headline)
            installmentText = itemView.findViewById(R.id.item_product_product_installment)
            discountBadgeText = itemView.findViewById(R.id.item_product_discount_badge)
            productImage = itemView.findViewById(R.id.item_product_image)
            icPrime = itemView.findViewById(R.id.ic_prime)
            productUnavailableLayout = itemView.findViewById(R.id.item_product_unavailable_layout)
            ratingBar = itemView.findViewById(R.id.item_product_rating_bar)
            reviewTotal = itemView.findViewById(R.id.item_product_rating_count)
            freeFreight = itemView.findViewById(R.id.free_freight_text)
            oneDayDeliveryBadge = itemView.findViewById(R.id.one_delivery_badges)
            mContext = itemView.context
        }

        /**
         * Views the in-stock branch may show. Any new view shown only for in-stock products must
         * be added here, or it stays visible on recycled out-of-stock cards. The getter builds a
         * new list on each access.
         */
        val viewToHideWithoutStock: List<View>
            get() = listOf(priceHeadLine, price, installmentText, freeFreight, icPrime, oneDayDeliveryBadge,topBadges,discountBadgeText,badgeImage)

    }

    companion object {
        /**
         * Matched against badge.id, not badge.type.
         */
        const val ONE_DAY_DELIVERY_TYPE = "ONE_DAY_DELIVERY"
    }
}
