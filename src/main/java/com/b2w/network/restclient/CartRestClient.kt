/*
 * Declares the Retrofit calls for the server-side cart: reading a cart, replacing it, editing or
 * removing lines, adding and removing services on a line, applying and removing a coupon, and
 * following a conflict-resolution link. Every call is a suspend function that returns the raw
 * Retrofit Response wrapping a CartDTO. A non-2xx status therefore arrives as an unsuccessful
 * Response for the caller to check, not as an exception. Most calls share the cep,
 * progressiveDiscount and redesignServiceCart query flags. Retrofit drops a null cep from the URL
 * and sends the booleans as true or false.
 */
package com.b2w.network.restclient

import com.b2w.dto.model.b2wapi.cart.CartRequest
import com.b2w.network.request.cartnative.LineCartBody
import com.b2w.network.request.cartnative.ServiceCartBody
import com.b2w.network.response.cart.CartDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CartRestClient {

    @GET("cart/{cart_id}")
    @Headers("Cache-Control: no-cache")
    suspend fun getCart(
        @Path("cart_id") cartId: String,
        @Query("cep") cep: String?,
        @Query("newCartOnError") newCartOnError: Boolean,
        @Query("progressiveDiscount") progressiveDiscount: Boolean,
        @Query("redesignServiceCart") redesignServiceCart: Boolean
    ): Response<CartDTO>

    /**
     * Unlike getCart, this call takes no cep or redesignServiceCart flag. It narrows the cart to
     * one seller store through sellerId and sellerStoreId, both required non-null strings.
     */
    @GET("cart/{cartId}/store")
    @Headers("Cache-Control: no-cache")
    suspend fun getCartByStore(
        @Path("cartId") cartId: String,
        @Query("sellerId") sellerId: String,
        @Query("sellerStoreId") sellerStoreId: String,
        @Query("progressiveDiscount") progressiveDiscount: Boolean
    ): Response<CartDTO>

    /**
     * Posts a whole CartRequest to the same path that getCart reads and, like getCart, bypasses
     * caches.
     */
    @Headers("Cache-Control: no-cache")
    @POST("cart/{cart_id}")
    suspend fun updateCart(
        @Path("cart_id") cartId: String,
        @Query("cep") cep: String?,
        @Body cartRequest: CartRequest,
        @Query("newCartOnError") newCartOnError: Boolean,
        @Query("progressiveDiscount") progressiveDiscount: Boolean,
        @Query("redesignServiceCart") redesignServiceCart: Boolean
    ): Response<CartDTO>

    /**
     * Both identifiers are path segments that Retrofit percent-encodes, so an id containing a
     * slash stays a single segment.
     */
    @PUT("cart/{cart_id}/line/{line_id}")
    suspend fun updateLine(
        @Path("cart_id") cartId: String,
        @Path("line_id") lineId: String,
        @Body line: LineCartBody,
        @Query("cep") cep: String?,
        @Query("progressiveDiscount") progressiveDiscount: Boolean,
        @Query("redesignServiceCart") redesignServiceCart: Boolean
    ): Response<CartDTO>

    @DELETE("cart/{cart_id}/line/{line_id}")
    suspend fun removeLine(
        @Path("cart_id") cartId: String,
        @Path("line_id") lineId: String,
        @Query("cep") cep: String?,
        @Query("progressiveDiscount") progressiveDiscount: Boolean,
        @Query("redesignServiceCart") redesignServiceCart: Boolean
    ): Response<CartDTO>

    /**
     * This call and removeService send no redesignServiceCart flag, unlike the line and coupon
     * calls.
     */
    @POST("cart/{cart_id}/line/{line_id}/service")
    suspend fun addService(
        @Path("cart_id") cartId: String,
        @Path("line_id") lineId: String,
        @Body serviceInsurance: ServiceCartBody,
        @Query("cep") cep: String?,
        @Query("progressiveDiscount") progressiveDiscount: Boolean
    ): Response<CartDTO>

    /**
     * Identifies the service by cart, line and service ids in the path, and sends no body.
     */
    @DELETE("cart/{cart_id}/line/{line_id}/service/{service_id}")
    suspend fun removeService(
        @Path("cart_id") cartId: String,
        @Path("line_id") lineId: String,
        @Path("service_id") serviceId: String,
        @Query("cep") cep: String?,
        @Query("progressiveDiscount") progressiveDiscount: Boolean
    ): Response<CartDTO>

    /**
     * The coupon code is a path segment, so Retrofit percent-encodes any reserved characters in
     * it.
     */
    @PUT("cart/{cartId}/coupon/{couponId}")
    suspend fun applyCoupon(
        @Path("cartId") cartId: String,
        @Path("couponId") couponId: String,
        @Query("cep") cep: String?,
        @Query("progressiveDiscount") progressiveDiscount: Boolean,
        @Query("redesignServiceCart") redesignServiceCart: Boolean
    ): Response<CartDTO>

    /**
     * Takes no coupon id because the path addresses the cart's coupon as a single resource.
     */
    @DELETE("cart/{cartId}/coupon")
    suspend fun removeCoupon(
        @Path("cartId") cartId: String,
        @Query("cep") cep: String?,
        @Query("progressiveDiscount") progressiveDiscount: Boolean,
        @Query("redesignServiceCart") redesignServiceCart: Boolean
    ): Response<CartDTO>

    /**
     * The target comes wholly from resolveLink: an absolute link overrides the base URL and a
     * relative one is resolved against it. The query flags are appended to any query the link
     * already holds.
     */
    @POST
    @Headers("Cache-Control: no-cache")
    suspend fun resolveConflict(
        @Url resolveLink: String,
        @Query("cep") cep: String?,
        @Query("progressiveDiscount") progressiveDiscount: Boolean,
        @Query("redesignServiceCart") redesignServiceCart: Boolean
    ): Response<CartDTO>
}
