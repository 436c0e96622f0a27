/*
 * Declares a Retrofit POST that sends a SendAdReport body to prod/report, with the access token in
 * a header.
 */
package com.b2w.droidwork.service.restclient.product_page

import com.b2w.dto.model.productPage.payloads.SendAdReport

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import rx.Observable

interface AdReportRestClient {

    /**
     * The raw response body is emitted through an Rx Observable, and no parsing is done here.
     */
    @POST("prod/report")
    fun sendAdReport(
            @Header("access-token") accessToken: String,
            @Body adReport: SendAdReport
    ): Observable<ResponseBody>
}
