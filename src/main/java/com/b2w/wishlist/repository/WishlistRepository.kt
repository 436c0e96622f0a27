/*
 * Declares the suspending operations for reading, changing and sharing wishlists; every call but
 * the sync returns a WishlistResult.
 */
package com.b2w.wishlist.repository

import com.b2w.wishlist.models.Product
import com.b2w.wishlist.models.Wishlist
import com.b2w.wishlist.result.WishlistResult

interface WishlistRepository {

    suspend fun fetch(listId: String, offset: Int, limit: Int): WishlistResult

    suspend fun getDefaultListId(): WishlistResult

    suspend fun remove(listId: String, product: Product): WishlistResult

    suspend fun share(wishlist: Wishlist): WishlistResult

    /**
     * Returns nothing, so callers see no outcome.
     */
    suspend fun syncTemporaryListWithMainList()
}
