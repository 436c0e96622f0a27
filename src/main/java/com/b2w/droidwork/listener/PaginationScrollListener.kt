/*
 * Asks a subclass to load the next page when a vertical list scrolls near its end. On each scroll
 * callback it reads counts from the layout manager, checks them against the subclass's threshold,
 * and calls loadMoreItems only when the subclass reports it is neither loading nor on the last
 * page. The subclass must update isLoading itself; otherwise every later scroll near the end
 * triggers another load.
 */
package com.b2w.droidwork.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Deprecated(message = "Deprecated. Use BaseEpoxyPaginatedController instead")
public abstract class PaginationScrollListener(layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
	/**
	 * This is public and mutable so it can be swapped, and every later scroll reads whichever
	 * manager is set at that moment.
	 */
	public var layoutManager: LinearLayoutManager = layoutManager
	
	public abstract fun isLastPage(): Boolean
	public abstract fun isLoading(): Boolean
	public abstract fun loadMoreItems()
	/**
	 * This is the number of items from the end at which loading starts; 0 means only when the last
	 * item is visible.
	 */
	public abstract fun itemThreshold(): Int
	
	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(recyclerView, dx, dy)
		val visibleItemCount: Int = this.layoutManager.getChildCount()
		val totalItemCount: Int = this.layoutManager.getItemCount()
		val firstVisibleItemPosition: Int = this.layoutManager.findFirstVisibleItemPosition()
		// For example, with 5 visible, first at 12, 20 total and threshold 3, the check is 17 >=
		// 17, so it is true.
		val loadMoreThreshold: Boolean = visibleItemCount + firstVisibleItemPosition >= totalItemCount - itemThreshold()
		// A negative first position, such as -1 when no item is laid out, blocks loading even if
		// the threshold check passes.
		if (!(isLoading() || isLastPage() || !loadMoreThreshold || firstVisibleItemPosition < 0)) {
			loadMoreItems()
		}
	}
}
