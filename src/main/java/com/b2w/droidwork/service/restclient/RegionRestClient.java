/*
 * Declares a Retrofit GET that resolves a region from a zip code.
 */
package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.b2wapi.response.RegionResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RegionRestClient {
    @GET("region")
    Observable<RegionResponse> getRegion(@Query("zipcode") String zipCode);
}
