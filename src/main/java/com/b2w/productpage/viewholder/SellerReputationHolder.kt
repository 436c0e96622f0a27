/*
 * Shows a seller's reputation card as an Epoxy model. Holder.bindView looks up every child view
 * once, and bind then fills them from the seller attribute: name, address and picture, the loyalty
 * medal, the sales-range icon and a badge area laid out for one badge or for two or more. View
 * groups are shown or hidden depending on which optional data the seller has. The two callback
 * attributes are attached to click listeners, and the page click is attached only when
 * shouldEnableClick is true.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.model.product.SellerLoyalty
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class SellerReputationHolder : B2WBaseEpoxyModelWithHolder<SellerReputationHolder.Holder>() {

    /**
     * Read on every bind; as a lateinit property it must be set before binding, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var seller: SellerLoyalty

    /**
     * Called each time the reputation button is tapped; attached on every bind.
     */
    @EpoxyAttribute
    lateinit var onSellerReputationButtonListener: () -> Unit

    @EpoxyAttribute
    lateinit var onSellerPageClickListener: () -> Unit

    /**
     * Defaults to false, so the top container carries no page-click handler unless the caller
     * turns it on.
     */
    @EpoxyAttribute
    var shouldEnableClick = false

    override fun getDefaultLayout(): Int = R.layout.holder_seller_reputation

    override fun bind(holder: Holder) {
        super.bind(holder)

        with (holder) {

            sellerName.text = seller.name
            sellerAddress.text = seller.address
            // A null or empty image goes straight to the placeholder drawable; any other value is
            // loaded as an image source, with the same placeholder used as a fallback.
            if (seller.image.isNullOrEmpty()) {
                sellerImage.load(ContextCompat.getDrawable(sellerImage.context, R.drawable.ic_no_seller_image))
            } else {
                sellerImage.load(
                    seller.image,
                    callback = object : com.squareup.picasso.Callback {
                        override fun onSuccess() {
                        }

                        // If loading fails, the placeholder is set, so a broken image source still
                        // shows a picture.
                        override fun onError(e: Exception?) {
                            sellerImage.setImageResource(R.drawable.ic_no_seller_image)
                        }
                    }
                )
            }

            // Both conditions are needed: salesRange "FAIXA_2" with newSeller true hides the range
            // group, even though the range icon is still set further down.
            sellerRangeGroup.setVisible(!seller.salesRange.isNullOrEmpty() && !seller.newSeller)
            
            sellerLoyaltyGroup.setVisible(seller.loyalty != null)

            seller.loyalty?.let { mLoyalty ->
                loyaltyType.text = mLoyalty.title
                loyaltyDescription.text = mLoyalty.description

                // Medal names must match exactly and are case-sensitive, so "gold" matches no
                // branch and the icon keeps whatever image it already had.
                when (mLoyalty.medal) {
                    "DIAMOND" -> loyaltyIcon.load(R.drawable.ic_diamond_seller)
                    "SILVER" -> loyaltyIcon.load(R.drawable.ic_silver_seller)
                    "GOLD" -> loyaltyIcon.load(R.drawable.ic_gold_seller)
                    "BRONZE" -> loyaltyIcon.load(R.drawable.ic_bronze_seller)
                    else -> {
                        // Unknown medals leave the icon unchanged
                    }
                }
            }

            // Same pattern as the medal: five exact range strings each pick an icon, and a null
            // range skips the whole block.
            seller.salesRange?.let { range ->
                when (range) {
                    "FAIXA_1" -> sellerRangeIcon.load(R.drawable.ic_seller_range_one)
                    "FAIXA_2" -> sellerRangeIcon.load(R.drawable.ic_seller_range_two)
                    "FAIXA_3" -> sellerRangeIcon.load(R.drawable.ic_seller_range_three)
                    "FAIXA_4" -> sellerRangeIcon.load(R.drawable.ic_seller_range_four)
                    "FAIXA_5" -> sellerRangeIcon.load(R.drawable.ic_seller_range_five)
                    else -> {
                        // Unknown ranges leave the icon unchanged
                    }
                }
            }

            // A null list skips both branches. With fewer than two badges the loop runs at most
            // once: a "CHECK" badge shows the good-seller icon and message, and any other type
            // shows the one-day-delivery icon and the on-time message.
            seller.badges?.let { badges ->
                if (badges.size < 2) {
                    bothBadgesIcon.setVisible(false)
                    twoBadgesMessage.setVisible(false)
                    sellerBadgesMessage.setVisible(true)
                    for (badge in badges) {
                        if (badge.type == "CHECK") {
                            goodSellerBadge.setVisible(true)
                            sellerBadgesMessage.text = sellerBadgesMessage.context.getString(R.string.good_service_seller_message)
                        } else {
                            oneDayDeliveryBadge.setVisible(true)
                            sellerBadgesMessage.text = sellerBadgesMessage.context.getString(R.string.on_time_seller_message)
                        }
                    }
                } else {

                    // With two or more badges the badge types are not checked at all; the
                    // single-badge icons and message give way to the combined icon and the
                    // two-badges text.
                    oneDayDeliveryBadge.setVisible(false)
                    goodSellerBadge.setVisible(false)
                    sellerBadgesMessage.setVisible(false)
                    bothBadgesIcon.setVisible(true)

                    twoBadgesMessage.text = twoBadgesMessage.context.getString(R.string.two_badges_seller_message)
                    twoBadgesMessage.setVisible(true)
                }
            }

            // Applied after the badge branches, so an empty list hides the whole badge group even
            // though the size-below-two branch made the single message visible.
            sellerBadgeGroup.setVisible(!seller.badges.isNullOrEmpty())

            sellerReputationButton.setSafeOnClickListener {
                onSellerReputationButtonListener.invoke()
            }

            newSellerIcon.setVisible(seller.newSeller)

            // The listener is cleared when clicks are disabled, so a reused view does not keep a
            // handler set by an earlier bind.
            if (shouldEnableClick) {
                topSellerContainer.setSafeOnClickListener {
                    onSellerPageClickListener.invoke()
                }
            } else {
                topSellerContainer.setOnClickListener(null)
            }
        }
    }

    /**
     * Holds direct references to the layout's child views, so bind does not search the view tree
     * again.
     */
    inner class Holder : BaseEpoxyHolder() {

        lateinit var sellerName: TextView
        lateinit var sellerAddress: TextView
        lateinit var sellerImage: ImageView
        lateinit var loyaltyType: TextView
        lateinit var loyaltyDescription: TextView
        lateinit var newSellerIcon: ImageView
        lateinit var bothBadgesIcon: ImageView
        lateinit var loyaltyIcon: ImageView
        lateinit var sellerRangeIcon: ImageView
        lateinit var sellerBadgesContainer: ConstraintLayout
        lateinit var sellerReputationButton: ConstraintLayout
        lateinit var sellerRangeGroup: Group
        lateinit var sellerLoyaltyGroup: Group
        lateinit var sellerBadgeGroup: Group
        lateinit var oneDayDeliveryBadge: ImageView
        lateinit var goodSellerBadge: ImageView
        lateinit var badgesDivider: View
        lateinit var sellerBadgesMessage: TextView
        lateinit var twoBadgesMessage: TextView
        lateinit var topSellerContainer: ConstraintLayout

        /**
         * Runs before bind uses any field; each id must exist in holder_seller_reputation for its
         * lateinit field to be filled.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)

            with (itemView) {
                sellerName = findViewById(R.id.seller_name)
                sellerAddress = findViewById(R.id.seller_address)
                sellerImage = findViewById(R.id.seller_image)
                loyaltyType = findViewById(R.id.seller_loyalty_type)
                newSellerIcon = findViewById(R.id.ic_new_seller)
                bothBadgesIcon = findViewById(R.id.ic_two_badges)
                loyaltyDescription = findViewById(R.id.seller_loyalty_description)
                loyaltyIcon = findViewById(R.id.medal_loyalty)
                sellerRangeIcon = findViewById(R.id.seller_range)
                sellerBadgesContainer = findViewById(R.id.seller_badges_container)
                sellerReputationButton = findViewById(R.id.seller_reputation_button)
                sellerRangeGroup = findViewById(R.id.seller_range_group)
                sellerBadgeGroup = findViewById(R.id.seller_badges_group)
                sellerLoyaltyGroup = findViewById(R.id.seller_loyalty_group)
                oneDayDeliveryBadge = findViewById(R.id.ic_one_day_delivery)
                goodSellerBadge = findViewById(R.id.ic_good_seller)
                badgesDivider = findViewById(R.id.divider)
                sellerBadgesMessage = findViewById(R.id.seller_badge_message)
                twoBadgesMessage = findViewById(R.id.two_badges_seller_message)
                topSellerContainer = findViewById(R.id.top_seller_info_container)
            }
        }
    }
}
