/*
 * Contract for fetching wishlists a page at a time and for sharing one, both suspending and both
 * returning MultiListResult.
 */
package com.b2w.droidwork.repository

import com.b2w.droidwork.result.MultiListResult
import com.b2w.dto.model.wishlist.Wishlist

interface MultiListRepository {
    suspend fun fetch(offset: Int, limit: Int): MultiListResult
    suspend fun share(wishlist: Wishlist): MultiListResult
}
