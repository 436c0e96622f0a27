/*
 * Declares a Retrofit GET that fetches a brand's Android configuration along with the full HTTP
 * response.
 */
package com.b2w.droidwork.service.restclient;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AppConfigRestClient {

    @GET("config/{brand}/android")
    Observable<Response<ResponseBody>> getConfig(
            @Path("brand") String brand);

}
