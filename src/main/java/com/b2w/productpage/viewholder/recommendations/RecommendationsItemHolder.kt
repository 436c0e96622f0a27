/*
 * Fills one recommended-product card from a RecommendationsItem as an Epoxy model. The Holder
 * looks up the card's child views once in bindView. On each bind, bind writes the item's image,
 * name, rating, installment, price, stock state and badges into those views. Both
 * recommendationsItem and recommendationClick are lateinit, so they must be set before bind runs.
 * A tap on the card passes the item's deeplink to the cart manager, calls the tracking service
 * with the click URL, and then runs recommendationClick.
 */
package com.b2w.productpage.viewholder.recommendations

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.extensions.load
import com.b2w.productpage.R
import com.b2w.productpage.model.product.RecommendationsItem
import com.b2w.productpage.network.service.RichRelevanceService
import com.b2w.utils.extensions.setVisible

abstract class RecommendationsItemHolder : EpoxyModelWithHolder<RecommendationsItemHolder.Holder>() {

    lateinit var recommendationsItem: RecommendationsItem
    lateinit var recommendationClick: () -> Unit

    override fun getDefaultLayout() = R.layout.recommendation_item

    override fun bind(holder: Holder) {
        with(holder) {
            with(recommendationsItem) {

                holder.image.load(image)

                holder.name.text = name

                // INVISIBLE rather than GONE keeps the rating bar's space, so cards with and
                // without a rating line up the same way.
                holder.rating.visibility = if (rating != null) View.VISIBLE else View.INVISIBLE
                rating?.let {
                    holder.rating.rating = it
                }

                holder.installment.text = installment
                holder.price.text = price ?: ""
                // Both branches set both stock views, because a recycled holder may still show the
                // previous item's state. primeStamp is updated only in the stock branch.
                if (hasStock()) {
                    holder.primeStamp.setVisible(includesPrimeStamp)
                    holder.withStock.visibility = View.VISIBLE
                    holder.withoutStock.visibility = View.INVISIBLE
                } else {
                    holder.withoutStock.visibility = View.VISIBLE
                    holder.withStock.visibility = View.INVISIBLE
                }

                // The steps run in a fixed order on each tap: the cart manager gets the deeplink,
                // the tracking call gets the click URL, and then the caller's callback runs.
                holder.view.setOnClickListener {
                    B2WApplication.getCartManager().setExternalParams(recommendationsItem.deeplink)
                    RichRelevanceService.getTrackingUrl(recommendationsItem.clickTrackingURL)
                    recommendationClick()
                }

                setupDiscountBadge(holder.discountBadge, holder.discountBadgeText)

                holder.badgeImage.load(badgeImage)
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var view: View
        lateinit var image: ImageView
        lateinit var name: TextView
        lateinit var rating: RatingBar
        lateinit var price: TextView
        lateinit var installment: TextView
        lateinit var primeStamp: ImageView
        lateinit var withStock: View
        lateinit var withoutStock: TextView
        lateinit var discountBadge: LinearLayout
        lateinit var discountBadgeText: TextView
        lateinit var badgeImage: ImageView

        /**
         * discountBadgeText is looked up inside discountBadge rather than itemView, so
         * tv_discount_badge_value must be a child of the discount layout.
         */
        override fun bindView(itemView: View) {
            view = itemView
            image = itemView.findViewById(R.id.product_image)
            name = itemView.findViewById(R.id.product_name)
            rating = itemView.findViewById(R.id.product_rating)
            price = itemView.findViewById(R.id.product_price)
            installment = itemView.findViewById(R.id.product_bottom_line)
            primeStamp = itemView.findViewById(R.id.product_prime_stamp)
            withStock = itemView.findViewById(R.id.with_stock_group)
            withoutStock = itemView.findViewById(R.id.without_stock_alert)
            discountBadge = itemView.findViewById(R.id.layout_badge_discount)
            discountBadgeText = discountBadge.findViewById(R.id.tv_discount_badge_value)
            badgeImage = itemView.findViewById(R.id.badge_image)
        }
    }

    /**
     * A non-null discountBadgeText shows the badge with that text. A null one hides the badge and
     * clears its text, so a reused holder never shows the previous item's discount.
     */
    private fun setupDiscountBadge(discountBadge: LinearLayout, discountBadgeText: TextView) {
        recommendationsItem.let {
            if (it.discountBadgeText != null) {
                discountBadge.setVisible(true)
                discountBadgeText.text = it.discountBadgeText
            } else {
                discountBadge.setVisible(false)
                discountBadgeText.text = ""
            }
        }
    }
}
