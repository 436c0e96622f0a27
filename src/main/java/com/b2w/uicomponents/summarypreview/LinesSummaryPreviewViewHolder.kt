/*
 * Inflates and fills one summary row: a name, a value whose text, color, size and weight depend on
 * the line, and an optional apply or remove coupon text button. Holders are recycled, so bind sets
 * every one of these view properties on each call.
 */
package com.b2w.uicomponents.summarypreview

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.b2w.uicomponents.R
import com.b2w.uicomponents.summarypreview.model.LineSummaryPreview
import com.b2w.utils.extensions.setVisible

internal class LinesSummaryPreviewViewHolder(
    itemView: View,
    private val showApplyOrRemoveCouponButton: Boolean,
    private val onApplyOrRemoveCouponClick: (isCouponInput: Boolean) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up once, on first access, and then reused for every later bind of this
     * holder.
     */
    private val lineName by lazy { itemView.findViewById<TextView>(R.id.line_summary_name) }
    private val lineValue by lazy { itemView.findViewById<TextView>(R.id.line_summary_value) }
    private val applyOrRemoveCouponTextButton by lazy { itemView.findViewById<TextView>(R.id.line_summary_apply_or_remove_coupon) }

    fun bind(line: LineSummaryPreview) {
        lineName.text = line.name
        bindApplyOrRemoveCouponTextButton(line)
        lineValue.bindLineValueText(line)
        lineValue.bindLineValueTextColor(line)
        lineValue.bindLineValueTextSizeAndStyle(line)
    }

    private fun bindApplyOrRemoveCouponTextButton(line: LineSummaryPreview) {
        applyOrRemoveCouponTextButton.apply {
            // Shown only for a coupon input or an applied coupon, and only when the adapter
            // enabled the button.
            setVisible((line.isCouponInput() || line.isCouponApplied()) && showApplyOrRemoveCouponButton)
            // An applied coupon offers removal, while a coupon input shows the apply label.
            text = if (line.isCouponApplied()) context.getString(R.string.remove) else context.getString(R.string.apply)
            // The listener is replaced on each bind, so a click reports the current line: true for
            // a coupon input, false for an applied coupon.
            setOnClickListener { onApplyOrRemoveCouponClick.invoke(line.isCouponInput()) }
        }
    }

    private fun TextView.bindLineValueText(line: LineSummaryPreview) {
        text = line.value
    }

    // Falls back to the default gray when the line has no color
    private fun TextView.bindLineValueTextColor(line: LineSummaryPreview) {
        val color = line.color
        setTextColor(
            if (color.isNotBlank()) {
                // Color.parseColor throws IllegalArgumentException for a non-blank string it
                // cannot parse.
                Color.parseColor(color)
            } else {
                ContextCompat.getColor(context, R.color.light_dark_gray)
            }
        )
    }

    private fun TextView.bindLineValueTextSizeAndStyle(line: LineSummaryPreview) {
        if (line.isTypeTotal()) {
            textSize = 16f
            setTypeface(typeface, Typeface.BOLD)
        } else {
            textSize = 14f
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            showApplyOrRemoveCouponButton: Boolean,
            onApplyOrRemoveCouponClick: (isCouponInput: Boolean) -> Unit
        ): LinesSummaryPreviewViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
            // so the layout params resolve.
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.line_summary_item_holder, parent, false)
                .let {
                    LinesSummaryPreviewViewHolder(
                        itemView = it,
                        showApplyOrRemoveCouponButton = showApplyOrRemoveCouponButton,
                        onApplyOrRemoveCouponClick = onApplyOrRemoveCouponClick
                    )
                }
        }
    }

}
