/*
 * Declares a Retrofit GET that loads a SKU's details wrapped in the full HTTP response.
 */
package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.sku.SkuDetails;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface SkuRestClient {

    @GET("sku/{sku}")
    Observable<Response<SkuDetails>> getSkuDetails(@Path("sku") String sku);

}
