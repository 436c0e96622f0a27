/*
 * Retrofit interface with one GET that fetches the feature-region answer for a coordinate pair as
 * an Observable.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.b2wapi.featureregion.FeatureRegionResponse

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Observable

/**
 * Retrofit leaves a null latitude or longitude out of the query string.
 */
interface FeatureRegionRestClient {

    /**
     * The region segmentation that serves a location.
     */
    @GET("feature-region")
    fun getFeaturesByLocation(
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?
    ): Observable<FeatureRegionResponse>
}
