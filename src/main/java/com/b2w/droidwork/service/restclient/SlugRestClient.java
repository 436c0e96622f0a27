/*
 * Declares a Retrofit GET whose whole relative URL is supplied by the caller through @Url.
 */
package com.b2w.droidwork.service.restclient;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface SlugRestClient {
    String SLUG_SERVICE = "slug/url";

    @GET
    Observable<Response<ResponseBody>> getUrlInfo(@Url String url);
}
