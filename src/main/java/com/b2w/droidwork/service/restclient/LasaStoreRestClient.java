/*
 * Declares a Retrofit GET that lists stores of a given type within a radius of a coordinate.
 */
package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.store.StoreResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface LasaStoreRestClient {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/store")
    Observable<StoreResponse> getStores(@Query("latitude") Double latitude,
                                        @Query("longitude") Double longitude,
                                        @Query("radius") Double radius,
                                        @Query("type") String type);
}
