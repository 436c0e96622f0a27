/*
 * Epoxy model for a horizontal product card with an optional call-to-action row at the bottom.
 * bind runs the shared product binding first, then shows the row only when text, deeplink and
 * click callback are all present. A click hands the deeplink to the callback. The holder finds the
 * three call-to-action views after the base holder has bound its own.
 */
package com.b2w.uicomponents.productcard

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R

@EpoxyModelClass(layout = R.layout.holder_product_horizontal)
internal abstract class HorizontalProductCard : BaseProductCard<HorizontalProductCard.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.holder_product_horizontal

    @EpoxyAttribute
    var bottomCtaText: String? = null

    @EpoxyAttribute
    var bottomCtaDeeplink: String? = null

    @EpoxyAttribute
    var onCtaClick: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Blank strings count as missing, so text "  " hides the row just like null does.
        if (!bottomCtaText.isNullOrBlank() && !bottomCtaDeeplink.isNullOrBlank() && onCtaClick != null) {
            holder.bottomCta.visibility = View.VISIBLE
            holder.bottomCtaText.text = bottomCtaText
            holder.bottomCtaClickArea.setOnClickListener {
                // The deeplink is read from the model when the click happens; at bind time it was
                // checked to be non-blank.
                onCtaClick?.invoke(bottomCtaDeeplink!!)
            }
        } else {
            // GONE removes the row's space, and it also resets a recycled holder that showed a
            // call-to-action before.
            holder.bottomCta.visibility = View.GONE
        }
    }

    class Holder : BaseProductCard.Holder() {

        lateinit var bottomCta: View
        lateinit var bottomCtaClickArea: View
        lateinit var bottomCtaText: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            bottomCta = itemView.findViewById(R.id.bottom_cta)
            bottomCtaClickArea = itemView.findViewById(R.id.bottom_cta_click_area)
            bottomCtaText = itemView.findViewById(R.id.bottom_cta_text)
        }
    }
}
