/*
 * Declares a Retrofit GET that lists the services offered for a product SKU in a store at a given
 * sale price, returning the full HTTP response so the caller can check its status.
 */
package com.b2w.droidwork.service.restclient;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ProductServicesRestClient {
    @GET("product-service")
    Observable<Response<ResponseBody>> getProductServices(@Query("productSku") String productSku,
                                                          @Query("storeId") String storeId,
                                                          @Query("salesPrice") Double salesPrice);
}
