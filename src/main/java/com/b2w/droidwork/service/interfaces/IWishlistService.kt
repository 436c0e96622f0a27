/*
 * Declares wishlist operations in two styles: most calls return RxJava Observables, while sharing
 * and fetching all lists are suspend functions that must be called from a coroutine. Products are
 * added, listed and removed by list id, with separate calls for temporary wishlists.
 */
package com.b2w.droidwork.service.interfaces

import com.b2w.dto.model.b2wapi.wishlist.GetAllWishlistBFFResponse
import com.b2w.dto.model.b2wapi.wishlist.WishlistProductSku
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.dto.model.wishlist.dto.WishlistResponseDTO

import java.net.URL

import okhttp3.ResponseBody

import retrofit2.Response

import rx.Observable

interface IWishlistService {

    fun getMainWishlist(): Observable<String>

    fun addProductToWishlist(listId: String, wishlistProductSku: WishlistProductSku): Observable<ResponseBody>

    /**
     * The URL is nullable, so callers must handle the case where no link is returned.
     */
    suspend fun share(wishlist: Wishlist): URL?

    suspend fun fetchAll(offset: Int, limit: Int) : GetAllWishlistBFFResponse

    /**
     * Unlike the temporary removal, this emits the Retrofit Response, so callers can read the HTTP
     * status as well as the body.
     */
    fun removeProductFromWishlist(listId: String, sku: String): Observable<Response<ResponseBody>>

    fun removeProductFromTemporaryWishlist(listId: String, sku: String): Observable<ResponseBody>

    fun fetchWishlistProductsFromListId(listId:String, offset: Int,  limit: Int): Observable<WishlistResponseDTO>

    fun fetchTemporaryWishlistProductsFromListId(listId:String, offset: Int,  limit: Int): Observable<WishlistResponseDTO>
}
