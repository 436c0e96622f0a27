/*
 * Renders paginated wishlists as cards that all share one callback, and asks the view model for
 * the next page when more are needed.
 */
package com.b2w.wishlist.controller

import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.uicomponents.PaginatedController
import com.b2w.wishlist.holders.MultiListCardHolder
import com.b2w.wishlist.holders.MultiListCardHolder_
import com.b2w.wishlist.viewmodel.MultiListViewModel

class MultiListHomeController(
        private val viewModel: MultiListViewModel,
        private val multiListCallback: MultiListCardHolder.Callback
) : PaginatedController<Wishlist>() {

    override fun onLoadMore() {
        // The count of items already loaded is the offset, so the next fetch starts after them.
        viewModel.fetch(items.size)
    }

    override fun renderItem(item: Wishlist) {
        add(MultiListCardHolder_()
                .id("${item.id}_${item.name}")
                .wishlist(item)
                .callback(multiListCallback))
    }
}
