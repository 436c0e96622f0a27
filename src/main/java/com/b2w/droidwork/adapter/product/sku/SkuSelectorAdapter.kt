/*
 * Shows a mixed list of SKU title rows and SKU option cards in a RecyclerView, and passes taps on
 * option cards to skuClick along with the option's link. getItemViewType returns the ordinal of
 * each item's type. onCreateViewHolder maps the TITLE ordinal to a title holder and every other
 * ordinal to an option holder. bindItem then casts the item back to the matching concrete class,
 * so an item's type must agree with its class. Option cards take their image, alpha, background
 * and text color from the option's image, availability and selected fields.
 */
package com.b2w.droidwork.adapter.product.sku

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
import com.b2w.droidwork.model.sku.BaseSKUOptionUI
import com.b2w.droidwork.model.sku.SKUUIType
import com.b2w.droidwork.model.sku.SkuUIOption
import com.b2w.droidwork.model.sku.SkuUITitle
import com.b2w.utils.extensions.load

import org.apache.commons.lang3.StringUtils

/**
 * Items are read by position only, so the positions seen by getItemViewType and onBindViewHolder
 * both index this same list.
 */
class SkuSelectorAdapter(private val mSkuOptions: List<BaseSKUOptionUI>,
                         private val skuClick: (link: String, skuUI: SkuUIOption) -> Unit)
    : RecyclerView.Adapter<SkuSelectorAdapter.BaseSkuHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseSkuHolder {
        // Any type other than TITLE falls into the else branch and gets the option layout and
        // holder, including types added later.
        return if (viewType == SKUUIType.TITLE.ordinal) {
            val v = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_sku_title, viewGroup, false)
            SkuSelectorTittleHolder(v)
        } else {
            val v = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_sku_selector, viewGroup, false)
            SkuSelectorHolder(v, skuClick)
        }
    }

    override fun onBindViewHolder(viewHolder: BaseSkuHolder, position: Int) {
        // The holder chosen from the view type performs the cast, so a mismatched item fails
        // inside bindItem.
        viewHolder.bindItem(mSkuOptions[position])
    }

    override fun getItemViewType(position: Int): Int {
        return mSkuOptions[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return mSkuOptions.size
    }

    abstract class BaseSkuHolder(val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindItem(skuUI: BaseSKUOptionUI)
    }

    class SkuSelectorTittleHolder(view: View) : BaseSkuHolder(view) {
        override fun bindItem(skuUI: BaseSKUOptionUI) {
            // Throws ClassCastException if an item typed TITLE is not a SkuUITitle.
            val item = skuUI as SkuUITitle
            val title = view.findViewById<TextView>(R.id.sku_title)
            val value = view.findViewById<TextView>(R.id.sku_title_value)
            // With value "Cor" and selected value "Azul" the row shows "Cor: " and "Azul"; with no
            // selection the value text is empty.
            title.text = item.value + ": "
            value.text = item.selected?.value ?: ""
        }
    }

    class SkuSelectorHolder(
            view: View,
            val skuClick: (link: String, skuUI: SkuUIOption) -> Unit)
        : BaseSkuHolder(view) {

        override fun bindItem(skuUI: BaseSKUOptionUI) {
            val sku = skuUI as SkuUIOption
            val image = view.findViewById<ImageView>(R.id.sku_image)
            val text = view.findViewById<TextView>(R.id.sku_text)
            val skuCard = view.findViewById<ConstraintLayout>(R.id.sku_card)

            text.text = skuUI.value
            setSkuImage(sku, image)
            setSkuBackground(sku, skuCard)
            setSkuTextColor(sku, text)

            // The listener is replaced on every bind, so a recycled card reports the option it
            // currently shows.
            skuCard.setOnClickListener {
                skuClick(sku.link, sku)
            }

        }

        private fun setSkuTextColor(sku: SkuUIOption, text: TextView) {
            if (sku.selected) {
                text.setTextColor(ContextCompat.getColor(text.context, R.color.sku_selected_color))
            } else {
                text.setTextColor(ContextCompat.getColor(text.context, R.color.dark_gray))
            }
        }

        private fun setSkuBackground(sku: SkuUIOption, skuCard: ConstraintLayout) {

            // The alpha constants come from SkuSelectorAdapterV2, so unavailable cards fade to 0.3
            // and available ones show at 1.0. Unavailable cards keep their click listener.
            if (!sku.availability) {
                skuCard.alpha = SkuSelectorAdapterV2.SKU_UNAVAILABLE_BACKGROUND_ALPHA
            } else {
                skuCard.alpha = SkuSelectorAdapterV2.SKU_AVAILABLE_BACKGROUND_ALPHA
            }

            if (sku.selected) {
                ViewCompat.setBackground(
                    skuCard, ContextCompat.getDrawable(view.context,
                    R.drawable.ic_round_corner_sku_selected)
                )
            } else {
                ViewCompat.setBackground(
                    skuCard, ContextCompat.getDrawable(view.context,
                    R.drawable.round_corner_sku)
                )
            }
        }

        private fun setSkuImage(sku: SkuUIOption, image: ImageView) {
            // A null, empty or whitespace-only image hides the view. Visibility is set in both
            // branches because a recycled holder may carry the state of an earlier item.
            if (StringUtils.isBlank(sku.image)) {
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
                image.load(sku.image)
            }
        }
    }
}
