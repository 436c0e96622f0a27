/*
 * Holds a list of items for an Epoxy RecyclerView and rebuilds the models after each change. Every
 * item goes through renderItem, then a loading row is appended unless isLastPage is set. When that
 * row becomes visible, onLoadMore lets the subclass fetch and add the next page.
 */
package com.b2w.uicomponents

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.VisibilityState

abstract class PaginatedController<T> : EpoxyController() {
    /**
     * Changing this alone does not rebuild; the loading row appears or goes away on the next
     * requestModelBuild.
     */
    var isLastPage: Boolean = false

    private val _items = mutableListOf<T>()
    val items: List<T>
        get() = _items

    /**
     * Must be attached for the loading row's visibility callback to fire at all.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        visibilityTracker.attach(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        visibilityTracker.detach(recyclerView)
    }

    override fun buildModels() {
        for (item in _items) renderItem(item)
        if (!isLastPage) {
            // Trailing loading indicator; requests the next page once it becomes visible
            ProgressIndicatorHolder_()
                .id("paginated_controller_loading_indicator")
                .onVisibilityStateChanged { _ , _, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) onLoadMore()
                }.addTo(this)
        }
    }

    abstract fun renderItem(item: T)
    abstract fun onLoadMore()

    fun add(item: T) {
        _items.add(item)
        requestModelBuild()
    }

    fun add(index: Int, item: T) {
        _items.add(index, item)
        requestModelBuild()
    }

    fun addAll(items: List<T>) {
        _items.addAll(items)
        requestModelBuild()
    }

    fun remove(item: T) {
        _items.remove(item)
        // An emptied list counts as the last page, so no loading row is drawn and onLoadMore is no
        // longer triggered.
        if(_items.isEmpty()) {
            isLastPage = true
        }
        requestModelBuild()
    }

    fun clear() {
        _items.clear()
        requestModelBuild()
    }
}
