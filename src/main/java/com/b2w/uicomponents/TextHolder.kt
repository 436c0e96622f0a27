/*
 * Epoxy model that shows a text string with equal start and end margins, given in dp and converted
 * to pixels on every bind.
 */
package com.b2w.uicomponents

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.utils.extensions.dpToPx

@EpoxyModelClass(layout = R.layout.text_holder)
abstract class TextHolder : EpoxyModelWithHolder<TextHolder.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.text_holder
    }

    override fun bind(holder: Holder) {
        // The cast needs margin-capable layout params from the parent; assigning them back makes
        // the new margins take effect.
        val marginLayoutParams = (holder.textHolderTv.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = holder.textHolderTv.context.dpToPx(horizontalMargin)
            marginEnd = holder.textHolderTv.context.dpToPx(horizontalMargin)
        }
        holder.textHolderTv.layoutParams = marginLayoutParams

        holder.textHolderTv.text = text
    }

    @EpoxyAttribute
    var horizontalMargin = 0

    /**
     * Must be set before bind, since reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var text: String

    inner class Holder : EpoxyHolder() {
        lateinit var textHolderTv: TextView
        override fun bindView(itemView: View) {
            textHolderTv = itemView.findViewById(R.id.text_holder) as TextView
        }
    }
}
