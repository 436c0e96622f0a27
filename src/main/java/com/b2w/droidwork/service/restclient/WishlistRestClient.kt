/*
 * Declares the Retrofit endpoints for customer wishlists and for temporary lists, and every one of
 * them returns an RxJava Observable. Customer wishlist calls carry customerId and token as query
 * parameters. Temporary-list calls send neither, except mergeToWishlist. Methods typed as
 * Observable<Response<...>> emit the response for any HTTP status so callers can inspect it. Those
 * typed with a bare body emit only the converted body and signal an error for a non-2xx status.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.b2wapi.wishlist.CreateListRequest
import com.b2w.dto.model.b2wapi.wishlist.GetAllWishlistResponse
import com.b2w.dto.model.b2wapi.wishlist.GetWishListResponse
import com.b2w.dto.model.b2wapi.wishlist.ShareWishlistDTO
import com.b2w.dto.model.b2wapi.wishlist.WishlistProductList
import com.b2w.dto.model.b2wapi.wishlist.WishlistProductSku
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface WishlistRestClient {

    /**
     * Looks up a product by id without naming a list. The no-cache header stops a cached copy from
     * being reused without checking the server.
     */
    @Headers("Cache-Control: no-cache")
    @GET("wishlist/product/{PRODUCT_ID}")
    fun getWishListProduct(
        @Path("PRODUCT_ID") productId: String?,
        @Query("customerId") customerId: String,
        @Query("token") token: String
    ): Observable<WishlistProductSku>

    /**
     * Uses the same method and path as share, and only the body type differs, so the two reach one
     * server route.
     */
    @POST("wishlist/{WISHLIST_ID}")
    fun updateWishlist(
        @Path("WISHLIST_ID") wishListId: String,
        @Query("customerId") customerId: String,
        @Query("token") token: String,
        @Body productRequest: WishlistProductSku
    ): Observable<Response<GetWishListResponse>>

    /**
     * This overload names no list. The next one adds the product to the list given by wishListId.
     */
    @POST("wishlist/product")
    fun addWishListProduct(
        @Query("customerId") customerId: String,
        @Query("token") token: String,
        @Body productRequest: WishlistProductSku
    ): Observable<ResponseBody>

    @POST("wishlist/{WISHLIST_ID}/product")
    fun addWishListProduct(
        @Path("WISHLIST_ID") wishListId: String,
        @Query("customerId") customerId: String,
        @Query("token") token: String,
        @Body productRequest: WishlistProductSku
    ): Observable<ResponseBody>

    @DELETE("wishlist/product/{PRODUCT_ID}")
    fun removeWishListProduct(
        @Path("PRODUCT_ID") productId: String?,
        @Query("customerId") customerId: String,
        @Query("token") token: String
    ): Observable<ResponseBody>

    /**
     * Removes by SKU from a named list, unlike removeWishListProduct, which targets a product id
     * with no list.
     */
    @DELETE("wishlist/{WISHLIST_ID}/product/{SKU}")
    @Headers("Cache-Control: no-cache")
    fun removeProductFromWishlist(
        @Path("WISHLIST_ID") wishListId: String,
        @Path("SKU") sku: String,
        @Query("customerId") customerId: String,
        @Query("token") token: String
    ): Observable<Response<ResponseBody>>

    @GET("wishlist/all/contains/{PRODUCT_ID}")
    @Headers("Cache-Control: no-cache")
    fun getProductContainsWishList(
        @Path("PRODUCT_ID") productId: String?,
        @Query("customerId") customerId: String,
        @Query("token") token: String
    ): Observable<WishlistProductSku>

    /**
     * Shares its name with the id-taking overload below. This one reads wishlist/product and keeps
     * the Response wrapper.
     */
    @GET("wishlist/product")
    fun getWishList(
        @Query("customerId") customerId: String,
        @Query("token") token: String
    ): Observable<Response<WishlistProductList>>

    /**
     * mainList defaults to null, and Retrofit omits a null query value, so main is sent only when
     * a caller passes it.
     */
    @GET("wishlist")
    fun getAllWishList(
        @Query("customerId") customerId: String,
        @Query("token") token: String,
        @Query("main") mainList: Boolean? = null
    ): Observable<GetAllWishlistResponse>

    @GET("wishlist/{WISHLIST_ID}")
    fun getWishList(
        @Path("WISHLIST_ID") wishListId: String,
        @Query("customerId") customerId: String,
        @Query("token") token: String
    ): Observable<GetWishListResponse>

    @GET("wishlist/{WISHLIST_ID}/product/{SKU_ID}")
    fun getWishlistProduct(
        @Path("WISHLIST_ID") wishListId: String,
        @Path("SKU_ID") sku: String,
        @Query("customerId") customerId: String,
        @Query("token") token: String
    ): Observable<WishlistProductSku>

    /**
     * The Response wrapper lets callers read the status and headers of the creation reply even
     * when the body is empty.
     */
    @POST("wishlist")
    fun createList(
        @Query("customerId") customerId: String,
        @Query("token") token: String,
        @Body createListRequest: CreateListRequest
    ): Observable<Response<ResponseBody>>

    @DELETE("wishlist/{WISHLIST_ID}")
    @Headers("Cache-Control: no-cache")
    fun removeWishlist(
        @Path("WISHLIST_ID") wishListId: String,
        @Query("customerId") customerId: String,
        @Query("token") token: String
    ): Observable<Response<ResponseBody>>

    @POST("wishlist/{id}")
    fun share(
        @Path("id") wishlistId: String,
        @Query("customerId") customerId: String,
        @Query("token") customerToken: String,
        @Body body: ShareWishlistDTO
    ): Observable<Response<GetWishListResponse>>

    @GET("temporary-list/{LIST_ID}")
    fun getTemporaryList(
        @Path("LIST_ID") listId: String
    ): Observable<WishlistProductList>

    @GET("temporary-list/{LIST_ID}/product/{PRODUCT_ID}")
    @Headers("Cache-Control: no-cache")
    fun getTemporaryProduct(
        @Path("LIST_ID") listId: String?,
        @Path("PRODUCT_ID") productId: String?
    ): Observable<WishlistProductSku>

    /**
     * Adding posts the SKU object to the list's product collection. Removal, below, names the SKU
     * in the path instead.
     */
    @POST("temporary-list/{LIST_ID}/product")
    fun addTemporaryProduct(
        @Path("LIST_ID") listId: String,
        @Body productRequest: WishlistProductSku
    ): Observable<ResponseBody>

    @DELETE("temporary-list/{LIST_ID}/product/{SKU}")
    fun removeTemporaryProduct(
        @Path("LIST_ID") listId: String,
        @Path("SKU") sku: String
    ): Observable<ResponseBody>

    @DELETE("temporary-list/{LIST_ID}")
    fun deleteTemporaryList(
        @Path("LIST_ID") listId: String
    ): Observable<Response<ResponseBody>>

    @POST("temporary-list")
    fun createTemporaryList(
        @Body productRequest: WishlistProductList
    ): Observable<Response<ResponseBody>>

    @POST("temporary-list/{LIST_ID}/merge-wishlist")
    fun mergeToWishlist(
        @Path("LIST_ID") listId: String,
        @Query("customerId") customerId: String,
        @Query("token") token: String,
        @Body body: Map<String, @JvmSuppressWildcards Any> = emptyMap()
    ): Observable<Response<ResponseBody>>
}
