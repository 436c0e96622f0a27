/*
 * Feeds a fixed list of summary lines to a RecyclerView. Every view holder is created with the
 * same coupon-button flag and click callback, so only the bound line changes from row to row.
 */
package com.b2w.checkout.ui.summarypreview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.b2w.checkout.model.summarypreview.LineSummaryPreview

internal class LinesSummaryPreviewAdapter(
    private val lines: List<LineSummaryPreview>,
    private val showApplyOrRemoveCouponButton: Boolean,
    private val onApplyOrRemoveCouponClick: (Boolean) -> Unit,
) : RecyclerView.Adapter<LinesSummaryPreviewViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LinesSummaryPreviewViewHolder {
        return LinesSummaryPreviewViewHolder.create(
            parent,
            showApplyOrRemoveCouponButton,
            onApplyOrRemoveCouponClick
        )
    }

    override fun onBindViewHolder(holder: LinesSummaryPreviewViewHolder, position: Int) {
        // position comes from the RecyclerView and stays below getItemCount, which is lines.size.
        holder.bind(lines[position])
    }

    override fun getItemCount(): Int = lines.size
}
