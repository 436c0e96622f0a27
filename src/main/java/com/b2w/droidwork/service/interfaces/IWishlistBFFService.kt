/*
 * Declares a paged wishlist fetch that by default asks for ten lists starting at offset zero.
 */
package com.b2w.droidwork.service.interfaces

import com.b2w.dto.model.b2wapi.wishlist.GetWishListsResponse

import rx.Observable

interface IWishlistBFFService {
    fun getWishLists(offset: Int = 0, limit: Int = 10): Observable<GetWishListsResponse>
}
