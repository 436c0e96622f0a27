/*
 * Feeds a fixed list of summary lines into a RecyclerView. Every holder gets the same
 * coupon-button flag and click callback. Each position then binds the line at that index, and the
 * item count always equals the list size.
 */
package com.b2w.uicomponents.summarypreview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.b2w.uicomponents.summarypreview.model.LineSummaryPreview

internal class LinesSummaryPreviewAdapter(
    private val lines: List<LineSummaryPreview>,
    private val showApplyOrRemoveCouponButton: Boolean,
    private val onApplyOrRemoveCouponClick: (isCouponInput: Boolean) -> Unit
) : RecyclerView.Adapter<LinesSummaryPreviewViewHolder>() {

    /**
     * viewType is ignored, so all rows share one layout and configuration.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinesSummaryPreviewViewHolder {
        return LinesSummaryPreviewViewHolder.create(
            parent = parent,
            showApplyOrRemoveCouponButton = showApplyOrRemoveCouponButton,
            onApplyOrRemoveCouponClick = onApplyOrRemoveCouponClick
        )
    }

    override fun onBindViewHolder(holder: LinesSummaryPreviewViewHolder, position: Int) {
        holder.bind(lines[position])
    }

    override fun getItemCount(): Int = lines.size

}
