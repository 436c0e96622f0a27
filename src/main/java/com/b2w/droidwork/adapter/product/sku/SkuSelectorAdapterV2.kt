/*
 * Shows a flat list of SkuOption cards and sends each tap either to skuClick with the option's
 * link or, when the link is empty, to onSkuLinkError plus an analytics event. shouldShowImage is
 * fixed for the adapter and passed into every bind. When it is true, a card shows only its image,
 * falling back to a placeholder drawable when the image is blank, and hides its text. Selection
 * sets the background drawable, text color and bold weight, while availability sets the card alpha
 * from the companion constants that SkuSelectorAdapter also reads.
 */
package com.b2w.droidwork.adapter.product.sku

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.b2w.droidwork.R
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.model.sku.SkuOption
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible

import org.apache.commons.lang3.StringUtils

class SkuSelectorAdapterV2(private val mSkuOptions: List<SkuOption>,
                           private val shouldShowImage: Boolean,
                           private val skuClick: (link: String, skuUI: SkuOption) -> Unit,
                           private val onSkuLinkError: (link: String) -> Unit)
    : RecyclerView.Adapter<SkuSelectorAdapterV2.SkuSelectorHolder>() {

    companion object {
        /**
         * Available cards are fully opaque; unavailable ones use 0.3, so they look faded but still
         * take taps.
         */
        const val SKU_AVAILABLE_BACKGROUND_ALPHA = 1.0f
        const val SKU_UNAVAILABLE_BACKGROUND_ALPHA = 0.3f
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SkuSelectorHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.v2_item_sku_selector, viewGroup, false)
        // There is a single view type, so every row uses v2_item_sku_selector.
        return SkuSelectorHolder(v, skuClick, onSkuLinkError)
    }

    override fun onBindViewHolder(viewHolder: SkuSelectorHolder, position: Int) {
        viewHolder.bindItem(mSkuOptions[position], shouldShowImage)
    }

    override fun getItemCount(): Int {
        return mSkuOptions.size
    }

    class SkuSelectorHolder(
        val view: View,
        val skuClick: (link: String, skuUI: SkuOption) -> Unit,
        val onSkuLinkError: (status: String) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun bindItem(sku: SkuOption, shouldShowImage: Boolean) {
            val image = view.findViewById<ImageView>(R.id.sku_image)
            val text = view.findViewById<TextView>(R.id.sku_text)
            val skuCard = view.findViewById<ConstraintLayout>(R.id.sku_card)

            text.text = sku.value

            // The text is only ever hidden, never made visible again, which holds because every
            // holder of one adapter gets the same shouldShowImage.
            if(shouldShowImage) {
                setSkuImage(sku, image, text)
            } else {
                image.setVisible(false)
            }

            setSkuBackground(sku, skuCard)
            setSkuTextColor(sku, text)

            skuCard.setOnClickListener {
                // An empty link reports the value and logs trackSkuLinkError instead of
                // navigating. For example, value "P" with link "" calls onSkuLinkError("P").
                if (sku.link.isNotEmpty()) {
                    skuClick(sku.link, sku)
                } else {
                    onSkuLinkError(sku.value)
                    GoogleAnalytics.trackSkuLinkError()
                }
            }

        }

        private fun setSkuTextColor(sku: SkuOption, text: TextView) {
            if (sku.selected) {
                text.setTextColor(ContextCompat.getColor(text.context, R.color.sku_selected_color))
                // The typeface is set in both branches because a recycled holder may still carry
                // the bold from a previously selected option.
                text.setTypeface(null, Typeface.BOLD)
            } else {
                text.setTextColor(ContextCompat.getColor(text.context, R.color.sku_unselected_color))
                text.setTypeface(null, Typeface.NORMAL)

            }
        }

        private fun setSkuBackground(sku: SkuOption, skuCard: ConstraintLayout) {

            if (sku.selected) {
                ViewCompat.setBackground(
                    skuCard, ContextCompat.getDrawable(view.context,
                    R.drawable.v2_ic_round_corner_sku_selected)
                )
            } else {
                ViewCompat.setBackground(
                    skuCard, ContextCompat.getDrawable(view.context,
                    R.drawable.v2_round_corner_sku)
                )
            }

            // Alpha is independent of selection, so a selected but unavailable option shows the
            // selected drawable at 0.3 alpha.
            if (!sku.availability) {
                skuCard.alpha = SKU_UNAVAILABLE_BACKGROUND_ALPHA
            } else {
                skuCard.alpha = SKU_AVAILABLE_BACKGROUND_ALPHA
            }
        }

        private fun setSkuImage(sku: SkuOption, image: ImageView, text: TextView) {
            text.setVisible(false)
            // A blank image loads the ic_unavailable_image placeholder instead of hiding the view,
            // so the card is never left empty while its text is hidden.
            if (StringUtils.isBlank(sku.image)) {
                image.load(R.drawable.ic_unavailable_image)
            } else {
                image.load(sku.image)
            }

        }
    }
}
