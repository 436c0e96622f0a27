/*
 * Scroll listener for a linear-layout RecyclerView that calls loadMoreItems when scrolling comes
 * near the end of the list. Subclasses supply the loading flag, the last-page flag and the
 * threshold, plus the load and loading-state callbacks.
 */
package com.b2w.droidwork.recyclerview.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Deprecated("Deprecated. Use BaseEpoxyPaginatedController instead")
abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Example: with 5 items visible from position 10 of 20 and a threshold of 5, 15 >= 15, so
        // it loads. A first visible position of -1 (empty list) never loads.
        val shouldLoadMoreItems = !isLoading()
                && !isLastPage()
                && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount - itemThreshold()
                && (firstVisibleItemPosition >= 0)

        if (shouldLoadMoreItems) loadMoreItems()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!isLastPage()) setLoadingState()
    }

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    abstract fun itemThreshold(): Int

    abstract fun loadMoreItems()

    abstract fun setLoadingState()
}
