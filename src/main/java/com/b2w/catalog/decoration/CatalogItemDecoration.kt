package com.b2w.catalog.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.b2w.utils.extensions.dpToPx

/**
 * Spaces the product cards of the grid layout: a card that takes one column of two gets the page
 * margin on its outer side and half the gutter on its inner side. Full-span rows (headers, list
 * cards, the progress indicator) keep their own margins.
 */
class CatalogItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: return
        if (spanCount < 2 || layoutParams.isFullSpan) return

        val outer = view.context.dpToPx(PAGE_MARGIN_DP)
        val inner = view.context.dpToPx(GUTTER_DP) / 2
        val isFirstColumn = layoutParams.spanIndex == 0
        outRect.left = if (isFirstColumn) outer else inner
        outRect.right = if (isFirstColumn) inner else outer
    }

    private companion object {
        const val PAGE_MARGIN_DP = 16
        const val GUTTER_DP = 8
    }
}
