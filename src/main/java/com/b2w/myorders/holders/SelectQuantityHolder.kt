/*
 * Renders one quantity choice as a tappable item whose look follows isChecked. A checked item uses
 * the selected background with white text, and an unchecked one uses the unselected background
 * with medium gray. A tap reports the item's title to clickQuantityProductsListener. The holder
 * never flips isChecked, so the look changes only after the caller rebinds it with the new value.
 */
package com.b2w.myorders.holders

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myorders.R
import com.b2w.myorders.databinding.HolderSelectQuantityBinding
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

@EpoxyModelClass
abstract class SelectQuantityHolder : BindingEpoxyModel<HolderSelectQuantityBinding>({ layoutInflater, parent, attachToParent ->
    HolderSelectQuantityBinding.inflate(layoutInflater, parent, attachToParent)
}) {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    open var isChecked: Boolean = false

    @EpoxyAttribute
    lateinit var clickQuantityProductsListener: (title: String) -> Unit

    override fun bind(binding: HolderSelectQuantityBinding) {
        binding.apply {
            titleText.text = title

            // The title is the only value passed back, so items with the same title cannot be told
            // apart.
            quantityProduct.setOnClickListener { clickQuantityProductsListener(title) }

            // Both branches set the background and the text color, so a recycled view never keeps
            // the other state's look.
            if (isChecked) {
                handleBackground(
                    R.drawable.bg_quantity_product_item_selected,
                    R.color.white
                )
            } else {
                handleBackground(
                    R.drawable.bg_quantity_product_item_unselected,
                    R.color.medium_gray
                )
            }
        }
    }

    // Resolves the drawable and the color through the item's own context.
    private fun HolderSelectQuantityBinding.handleBackground(
        @DrawableRes drawable: Int,
        @ColorRes textColor: Int
    ) {
        quantityProduct.background =
            ContextCompat.getDrawable(quantityProduct.context, drawable)
        titleText.setTextColor(
            ContextCompat.getColor(
                quantityProduct.context,
                textColor
            )
        )
    }
}
