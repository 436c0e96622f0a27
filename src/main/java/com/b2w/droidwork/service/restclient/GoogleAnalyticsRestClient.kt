package com.b2w.droidwork.service.restclient

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import rx.Completable

interface GoogleAnalyticsRestClient {

    /**
     * One Measurement Protocol hit, sent form-encoded; only completion counts.
     */
    @FormUrlEncoded
    @POST("collect")
    fun collect(@FieldMap hit: Map<String, String>): Completable
}
