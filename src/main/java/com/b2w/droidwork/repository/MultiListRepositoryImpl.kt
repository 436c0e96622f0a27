/*
 * Fetches pages of wishlists from WishlistService and maps them to models, turning failures into
 * MultiListResult.GenericError. Sharing returns the wishlist's link as a result.
 */
package com.b2w.droidwork.repository

import android.util.Log
import com.b2w.droidwork.result.MultiListResult
import com.b2w.droidwork.service.wishlist.WishlistService
import com.b2w.dto.model.wishlist.Wishlist
import unnamed.WishlistMapper

class MultiListRepositoryImpl : MultiListRepository {
    private val wishlistService = WishlistService()

    override suspend fun fetch(offset: Int, limit: Int): MultiListResult {
        return try {
            val response = wishlistService.fetchAll(offset, limit)
            val wishlists =
                runCatching { response.wishlists.map { WishlistMapper.toModel(it) } }.getOrElse {
                    Log.e(
                        "wishlist",
                        it.stackTraceToString()
                    ); return MultiListResult.GenericError
                }
            MultiListResult.Found(wishlists, response.pagination)
        } catch (t: Throwable) {
            Log.e("wishlist", t.stackTraceToString())
            MultiListResult.GenericError
        }
    }

    override suspend fun share(wishlist: Wishlist): MultiListResult {
        // A null link becomes GenericError. Exceptions thrown by share are not caught here.
        val link = wishlistService.share(wishlist)
        return if (link == null) MultiListResult.GenericError else MultiListResult.Shared(
            link
        )
    }
}
