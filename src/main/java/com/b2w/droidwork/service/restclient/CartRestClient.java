/*
 * Declares the Retrofit calls for a shopping cart: reading it, creating or replacing it, editing
 * lines, coupons and per-line services. Most calls return only the raw body. createCart also
 * exposes status and headers through Response, so callers can read creation details beyond the
 * body.
 */
package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.b2wapi.cart.CartLine;
import com.b2w.dto.model.b2wapi.cart.CartRequest;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CartRestClient {
    /**
     * This header is sent on four calls only: updateCart, createCart, addLine and addLines.
     */
    String ACCEPT_CART_TYPE = "Accept: application/cart+json";

    @GET("cart/{cart_id}")
    Observable<ResponseBody> getCart(
            @Path("cart_id") String cartId);

    /**
     * The argument named customerId fills the cart_id path segment, and the string argument is
     * sent as the request body.
     */
    @PUT("cart/{cart_id}/coupon/{coupon_id}")
    Observable<ResponseBody> addCoupon(@Path("cart_id") String customerId,
                                       @Path("coupon_id") String couponId, @Body String verboseUi);

    @DELETE("cart/{cart_id}/coupon")
    Observable<ResponseBody> removeCoupon(
            @Path("cart_id") String customerId);

    @POST("cart/{cart_id}")
    @Headers(ACCEPT_CART_TYPE)
    Observable<ResponseBody> updateCart(@Body CartRequest cart,
                                        @Path("cart_id") String cartId);

    @POST("cart")
    @Headers(ACCEPT_CART_TYPE)
    Observable<Response<ResponseBody>> createCart(@Body CartRequest cart);

    @POST("cart/{cart_id}/line/{line_id}")
    Observable<ResponseBody> updateLine(@Body CartLine.CartLineRequest line,
                                        @Path("cart_id") String cartId, @Path("line_id") String lineId);

    @DELETE("cart/{cart_id}/line/{line_id}")
    Observable<ResponseBody> removeLine(
            @Path("cart_id") String cartId, @Path("line_id") String lineId);

    @Headers(ACCEPT_CART_TYPE)
    @POST("cart/{cart_id}/line")
    Observable<ResponseBody> addLine(@Body CartLine.CartLineRequest cartLine,
                                     @Path("cart_id") String cartId);

    /**
     * This uses the same endpoint as addLine but sends a JSON list instead of a single line.
     */
    @Headers(ACCEPT_CART_TYPE)
    @POST("cart/{cart_id}/line")
    Observable<ResponseBody> addLines(@Body List<CartLine.CartLineRequest> cartLines,
                                      @Path("cart_id") String cartId);

    @POST("cart/{cart_id}/line/{line_id}/service")
    Observable<ResponseBody> addService(@Body ServiceOption cartServiceOption,
                                        @Path("cart_id") String cartId, @Path("line_id") String lineId);

    /**
     * productSku goes in the query string alongside the three path identifiers.
     */
    @DELETE("cart/{cart_id}/line/{line_id}/service/{service_id}")
    Observable<ResponseBody> removeService(@Path("cart_id") String cartId,
                                           @Path("line_id") String lineId, @Path("service_id") String serviceId,
                                           @Query("productSku") String productSku);
}
