package com.b2w.utils.layoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.stickyheader.StickyHeaderCallbacks

/**
 * A vertical staggered grid that pins the header of the section at the top of the list while the
 * section scrolls under it. The adapter tells the headers apart through [StickyHeaderCallbacks]
 * (an Epoxy adapter asks its controller's isStickyHeader); the next header pushes the pinned one
 * up as it arrives.
 */
class StickyHeaderStaggeredGridLayoutManager(spanCount: Int) :
    StaggeredGridLayoutManager(spanCount, VERTICAL) {

    private var callbacks: StickyHeaderCallbacks? = null

    /** The pinned copy of the header: a child the grid itself ignores. */
    private var stickyHeader: View? = null
    private var stickyHeaderPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        callbacks = view.adapter as? StickyHeaderCallbacks
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // The pinned view belongs to the old adapter; removeAllViews in super already dropped it.
        stickyHeader = null
        stickyHeaderPosition = RecyclerView.NO_POSITION
        callbacks = newAdapter as? StickyHeaderCallbacks
    }

    // After a change of the data the pinned copy is bound again on the next layout.
    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        stickyHeaderPosition = RecyclerView.NO_POSITION
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        stickyHeaderPosition = RecyclerView.NO_POSITION
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        stickyHeaderPosition = RecyclerView.NO_POSITION
    }

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount, payload)
        stickyHeaderPosition = RecyclerView.NO_POSITION
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        super.onItemsMoved(recyclerView, from, to, itemCount)
        stickyHeaderPosition = RecyclerView.NO_POSITION
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        withoutStickyHeader { super.onLayoutChildren(recycler, state) }
        if (!state.isPreLayout) {
            updateStickyHeader(recycler, state)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = withoutStickyHeader { super.scrollVerticallyBy(dy, recycler, state) }
        if (scrolled != 0) {
            updateStickyHeader(recycler, state)
        }
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        withoutStickyHeader { super.onScrollStateChanged(state) }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int =
        withoutStickyHeader { super.computeVerticalScrollOffset(state) }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int =
        withoutStickyHeader { super.computeVerticalScrollExtent(state) }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int =
        withoutStickyHeader { super.computeVerticalScrollRange(state) }

    /**
     * The grid reads every child as one of its own items, so the pinned view is taken out while it
     * lays out, scrolls or measures, and put back on top afterwards.
     */
    private fun <T> withoutStickyHeader(task: () -> T): T {
        val header = stickyHeader ?: return task()
        detachView(header)
        val result = task()
        attachView(header)
        return result
    }

    private fun updateStickyHeader(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val callbacks = callbacks
        val firstPosition = firstVisiblePosition()
        if (callbacks == null || state.itemCount == 0 || firstPosition == RecyclerView.NO_POSITION) {
            removeStickyHeader(recycler)
            return
        }
        val headerPosition = (firstPosition downTo 0).firstOrNull { callbacks.isStickyHeader(it) }
        val headerView = headerPosition?.let { findViewByPosition(it) }
        // A header still wholly in view needs no pinned copy.
        if (headerPosition == null || (headerView != null && headerView.top >= paddingTop)) {
            removeStickyHeader(recycler)
            return
        }
        if (headerPosition != stickyHeaderPosition) {
            removeStickyHeader(recycler)
            addStickyHeader(recycler, headerPosition, callbacks)
        }
        val sticky = stickyHeader ?: return
        // The next header in view pushes the pinned one up.
        val nextHeaderTop = (0 until childCount)
            .mapNotNull { getChildAt(it) }
            .filter { it !== sticky && getPosition(it) > headerPosition && callbacks.isStickyHeader(getPosition(it)) }
            .minOfOrNull { it.top }
        val pinnedBottom = paddingTop + sticky.height
        sticky.translationY = if (nextHeaderTop != null && nextHeaderTop < pinnedBottom) {
            (nextHeaderTop - pinnedBottom).toFloat()
        } else {
            0f
        }
    }

    private fun firstVisiblePosition(): Int =
        (0 until childCount)
            .mapNotNull { getChildAt(it) }
            .filter { it !== stickyHeader && it.bottom > paddingTop }
            .minOfOrNull { getPosition(it) }
            ?: RecyclerView.NO_POSITION

    private fun addStickyHeader(recycler: RecyclerView.Recycler, position: Int, callbacks: StickyHeaderCallbacks) {
        val view = recycler.getViewForPosition(position)
        callbacks.setupStickyHeaderView(view)
        addView(view)
        measureChildWithMargins(view, 0, 0)
        layoutDecorated(
            view,
            paddingLeft,
            paddingTop,
            paddingLeft + getDecoratedMeasuredWidth(view),
            paddingTop + getDecoratedMeasuredHeight(view)
        )
        ignoreView(view)
        stickyHeader = view
        stickyHeaderPosition = position
    }

    private fun removeStickyHeader(recycler: RecyclerView.Recycler) {
        val view = stickyHeader ?: return
        stickyHeader = null
        stickyHeaderPosition = RecyclerView.NO_POSITION
        view.translationY = 0f
        callbacks?.teardownStickyHeaderView(view)
        stopIgnoringView(view)
        removeView(view)
        recycler.recycleView(view)
    }
}
