package com.b2w.spacey.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.b2w.spacey.model.SpaceyGrid

/**
 * Spaces the cells of a spacey grid: with inner horizontal margins the gap between columns is
 * split so every cell keeps the same width; with inner vertical margins every row but the last
 * gets spacingBottom below it.
 */
class SpaceyGridItemDecoration(
    private val spanCount: Int,
    private val spacing: SpaceyGrid.GridMargins,
    private val spacingBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return

        val column = position % spanCount
        if (spacing.innerHorizontalMargin) {
            outRect.left = column * spacingBottom / spanCount
            outRect.right = spacingBottom - (column + 1) * spacingBottom / spanCount
        }

        val lastRowStart = (state.itemCount - 1) / spanCount * spanCount
        if (spacing.innerVerticalMargin && position < lastRowStart) {
            outRect.bottom = spacingBottom
        }
    }
}
