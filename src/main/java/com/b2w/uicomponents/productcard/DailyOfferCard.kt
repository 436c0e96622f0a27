/*
 * Epoxy model for a daily-offer product card that adds a colored header strip on top of the shared
 * product card. Its holder looks up the header views after the base holder binds. The badge setup
 * step then shows or hides that header from the product's header data, so header visibility is
 * worked out again each time badges are set up. The card reports View.INVISIBLE as its invisible
 * state, which keeps hidden views' space.
 */
package com.b2w.uicomponents.productcard

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass(layout = R.layout.holder_product_daily_offer)
internal abstract class DailyOfferCard : BaseProductCard<DailyOfferCard.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.holder_product_daily_offer

    class Holder : BaseProductCard.Holder() {

        lateinit var header: View
        lateinit var headerText: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            header = itemView.findViewById(R.id.header)
            headerText = itemView.findViewById(R.id.header_text)
        }
    }

    override fun setupBadges(holder: DailyOfferCard.Holder) {
        holder.setupBadgeImage()
        holder.setupCommercialBadges()
        holder.setupContextBadges()
        // The header is handled here, after the three badge steps, so it is refreshed on the same
        // pass as the badges.
        setupHeader(holder)
    }

    // Shows the colored header only when the product provides one.
    private fun setupHeader(holder: DailyOfferCard.Holder) {
        product.header?.let {
            with(holder) {
                header.apply {
                    setVisible(true)
                    // Color.parseColor accepts strings such as "#RRGGBB" and throws
                    // IllegalArgumentException for a string it cannot parse.
                    setBackgroundColor(Color.parseColor(it.color))
                }
                headerText.apply {
                    setVisible(true)
                    text = it.text
                }
            }
        } ?: with(holder) {
            header.setVisible(false)
            headerText.setVisible(false)
        }
    }

    override fun getInvisibleState() = View.INVISIBLE
}
