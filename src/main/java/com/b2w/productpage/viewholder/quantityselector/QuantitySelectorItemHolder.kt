/*
 * Epoxy model for one row of a quantity list. Holder.bindView caches the clickable row, its text
 * view and the context. bind then fills the text, wires the click callback and styles the row by
 * the selected flag. Selected rows get a light gray background and a bold font; other rows get the
 * theme's ripple background and a regular font.
 */
package com.b2w.productpage.viewholder.quantityselector

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

@EpoxyModelClass(layout = R.layout.item_quantity_selector_item)
abstract class QuantitySelectorItemHolder : EpoxyModelWithHolder<QuantitySelectorItemHolder.Holder>() {
    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var quantity = 0

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            // The callback is attached to the whole LinearLayout row, so a tap anywhere on the row
            // triggers it, not only on the text.
            clickable.setOnClickListener { onClick() }
            text.text = this@QuantitySelectorItemHolder.text
            // Both branches set both the background and the font, so a recycled holder never keeps
            // the styling of the row it showed before.
            if (selected){
                clickable.setBackgroundColor(ContextCompat.getColor(context, R.color.lighter_gray))
                text.typeface = Typeface.create(
                    ResourcesCompat.getFont(context, R.font.roboto_bold),
                    Typeface.NORMAL
                )
            } else {
                val outValue = TypedValue()
                // Resolves the theme's selectableItemBackground attribute into a drawable resource
                // id, following references, and that id becomes the row background.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                clickable.setBackgroundResource(outValue.resourceId)
                text.typeface = Typeface.create(
                    ResourcesCompat.getFont(context, R.font.roboto_regular),
                    Typeface.NORMAL
                )
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var text: TextView
        lateinit var clickable: LinearLayout
        lateinit var context: Context

        /**
         * Epoxy calls this before bind, and bind depends on all three lateinit fields being set
         * here.
         */
        override fun bindView(itemView: View) {
            clickable = itemView.findViewById(R.id.quantity_item_clickable)
            text = itemView.findViewById(R.id.text_holder)
            context = itemView.context
        }
    }
}
