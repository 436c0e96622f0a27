package com.b2w.droidwork.service.restclient;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface CheckoutRestClient {

    /**
     * The customer's most recent order. Returns Response so callers can check the status code.
     */
    @GET("order/last")
    @Headers("Cache-Control: no-cache")
    Observable<Response<ResponseBody>> getLastOrder(@Query("customerId") String customerId);
}
