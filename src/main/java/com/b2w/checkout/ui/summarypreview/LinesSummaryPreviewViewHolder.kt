/*
 * Shows one summary preview line in a RecyclerView row. bind copies the line's name and value into
 * text views, sets the value's color, size and weight from the line's fields, and sets up a coupon
 * Apply or Remove text button. That button appears only for coupon lines, and only when create was
 * given showApplyOrRemoveCouponButton true. Every bind resets each property it touches, so a
 * recycled row keeps nothing from its previous line.
 */
package com.b2w.checkout.ui.summarypreview

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.b2w.checkout.R
import com.b2w.checkout.model.summarypreview.LineSummaryPreview
import com.b2w.utils.extensions.setVisible

internal class LinesSummaryPreviewViewHolder(
    itemView: View,
    private val showApplyOrRemoveCouponButton: Boolean,
    private val onApplyOrRemoveCouponClick: ((isApply: Boolean) -> Unit)
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each view is looked up on first access and then cached for every later bind.
     */
    private val lineName: TextView by lazy { itemView.findViewById<TextView>(R.id.line_summary_name) }
    private val lineValue: TextView by lazy { itemView.findViewById<TextView>(R.id.line_summary_value) }
    private val applyOrRemoveCouponTextButton: TextView by lazy { itemView.findViewById<TextView>(R.id.line_summary_apply_or_remove_coupon) }

    fun bind(line: LineSummaryPreview) = with(line) {
        lineName.text = name
        bindApplyOrRemoveCouponTextButton(line)
        bindLineValueText(line, lineValue)
        bindLineValueTextColor(line, lineValue)
        bindLineValueTextSizeAndStyle(line, lineValue)
    }

    private fun bindApplyOrRemoveCouponTextButton(line: LineSummaryPreview) =
        with(applyOrRemoveCouponTextButton) {
            val isACouponLineAndCanShowTheButton =
                (line.isCouponInput || line.isCouponApplied) && showApplyOrRemoveCouponButton
            setVisible(isACouponLineAndCanShowTheButton)

            // Applied coupons read Remove and all other lines read Apply, even while the button is
            // hidden.
            text = when {
                line.isCouponApplied -> context.getString(R.string.remove)
                else -> context.getString(R.string.apply)
            }

            // The callback receives isCouponInput, which is true for an input line and false for
            // an applied line, matching the Apply and Remove labels.
            setOnClickListener { onApplyOrRemoveCouponClick(line.isCouponInput) }
        }

    private fun bindLineValueText(line: LineSummaryPreview, lineValue: TextView) =
        with(lineValue) {
            text = line.value
        }


    private fun bindLineValueTextColor(line: LineSummaryPreview, lineValue: TextView) =
        with(lineValue) {
            val lineColor = line.color

            // A blank or whitespace-only color falls back to the gray resource. Any other text,
            // such as "#FF0000", goes straight to parseColor, which throws on text it cannot
            // parse.
            val color = when (lineColor.isBlank()) {
                false -> Color.parseColor(lineColor)
                true -> ContextCompat.getColor(context, R.color.checkout_gray_light)
            }
            setTextColor(color)
        }


    private fun bindLineValueTextSizeAndStyle(line: LineSummaryPreview, lineValue: TextView) =
        if (line.isTypeTotal) {
            lineValue.textSize = 16f
            lineValue.setTypeface(lineValue.typeface, BOLD)
        } else {
            lineValue.textSize = 14f
            lineValue.setTypeface(Typeface.create(lineValue.typeface, NORMAL))
        }


    companion object {
        /**
         * Inflates without attaching, since RecyclerView adds the row itself.
         */
        fun create(
            parent: ViewGroup,
            showApplyOrRemoveCouponButton: Boolean,
            onApplyOrRemoveCouponClick: ((isApplyClick: Boolean) -> Unit)
        ): LinesSummaryPreviewViewHolder =
            LinesSummaryPreviewViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.line_summary_item_holder, parent, false),
                showApplyOrRemoveCouponButton,
                onApplyOrRemoveCouponClick
            )
    }
}
