package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.b2wapi.wishlist.GetWishListsProductResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * Wishlist products with their offers, from the "catalog_service" feature. opn is the partner
 * code kept by the cart manager; a null one is left out of the URL.
 */
interface BFFV2RestClient {

    @GET("wishlist/{LIST_ID}/product")
    @Headers("Cache-Control: no-cache")
    fun getWishListProducts(
        @Path("LIST_ID") listId: String,
        @Query("customerId") customerId: String,
        @Query("token") customerToken: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("opn") opn: String?
    ): Observable<GetWishListsProductResponse>

    /**
     * Temporary lists carry no customer credentials; the list id alone addresses the list.
     */
    @GET("temporary-list/{LIST_ID}/product")
    @Headers("Cache-Control: no-cache")
    fun getTemporaryWishListProducts(
        @Path("LIST_ID") temporaryListId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("opn") opn: String?
    ): Observable<GetWishListsProductResponse>
}
