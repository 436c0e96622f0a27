/*
 * Epoxy model for a text line whose content can come from a plurals resource, a string resource or
 * a plain string, with optional size, colour, style and alignment. Zero means unset for the
 * resource, size and colour attributes.
 */
package com.b2w.uicomponents

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.v2_holder_text)
abstract class TextHolderV2 : B2WBaseEpoxyModelWithHolder<TextHolderV2.Holder>() {

    @EpoxyAttribute
    var text: Int = 0

    /**
     * Spread as format arguments into getString or getQuantityString; null or empty means the
     * resource is used without formatting.
     */
    @EpoxyAttribute
    var textParams: List<Any>? = emptyList()

    @EpoxyAttribute
    var textString: String? = null

    @EpoxyAttribute
    var plurals: Int = 0

    @EpoxyAttribute
    var quantity: Int = 0

    @EpoxyAttribute
    var textColor: Int = 0

    @EpoxyAttribute
    var textSize: Float = 0F

    @EpoxyAttribute
    var textStyle: Int = 0

    @EpoxyAttribute
    var alignText: Int = 0

    override fun getDefaultLayout(): Int = R.layout.v2_holder_text

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Sources are applied in order and later ones overwrite: if plurals, text and textString
        // are all set, textString is shown.
        if (plurals != 0) {
            if (textParams.isNullOrEmpty()) {
                holder.textHolderTv.text = holder.mContext.resources.getQuantityString(plurals, quantity)
            } else {
                holder.textHolderTv.text =
                    holder.mContext.resources.getQuantityString(plurals, quantity, *textParams!!.toTypedArray())
            }
        }

        if (text != 0) {
            if (textParams.isNullOrEmpty()) {
                holder.textHolderTv.text = holder.mContext.getString(text)
            } else {
                holder.textHolderTv.text = holder.mContext.getString(text, *textParams!!.toTypedArray())
            }
        }

        textString?.let { holder.textHolderTv.text = it }

        if (textSize != 0F) {
            // Interpreted as scaled pixels, so it follows the user's font size setting.
            holder.textHolderTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }

        // textColor is a color resource id, resolved here, not a color int.
        if (textColor != 0) {
            holder.textHolderTv.setTextColor(ContextCompat.getColor(holder.mContext, textColor))
        }

        // Always applied, so the default 0 resets the style to normal on a recycled view.
        holder.textHolderTv.setTypeface(null, textStyle)

        holder.textHolderTv.gravity = alignText
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var textHolderTv: TextView
        lateinit var mContext: Context
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            textHolderTv = itemView.findViewById(R.id.text_holder)
            mContext = itemView.context
        }
    }
}
