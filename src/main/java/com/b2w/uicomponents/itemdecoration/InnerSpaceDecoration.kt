/*
 * Splits a fixed gap between neighbouring RecyclerView items along one axis, half on each side,
 * leaving the outer edges of the first and last items unpadded.
 */
package com.b2w.uicomponents.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InnerSpaceDecoration(
    private val size: Int,
    private val orientation: Int? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // An explicit orientation wins, then a LinearLayoutManager's own; any other layout manager
        // falls back to vertical.
        val rvOrientation = orientation
            ?: (parent.layoutManager as? LinearLayoutManager)?.orientation
            ?: LinearLayoutManager.VERTICAL
        val isHorizontal = rvOrientation == LinearLayoutManager.HORIZONTAL
        // Integer division: size 9 gives 4 per side, so neighbours end up 8 apart.
        val half = size / 2
        val position = parent.getChildAdapterPosition(view)
        val isFirst = position == 0
        val isLast = position == parent.adapter?.itemCount?.minus(1)

        outRect.left = if (isHorizontal && !isFirst) half else 0
        outRect.right = if (isHorizontal && !isLast) half else 0
        outRect.top = if (!isHorizontal && !isFirst) half else 0
        outRect.bottom = if (!isHorizontal && !isLast) half else 0
    }
}
