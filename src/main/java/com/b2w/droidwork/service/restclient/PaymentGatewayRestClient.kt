/*
 * Retrofit interface that fetches an order's barcode data as an Observable, authorized by the
 * customer token.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.BarcodeRecoverDTO

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import rx.Observable

/**
 * The token travels in the access-token header, not as a query parameter.
 */
interface PaymentGatewayRestClient {

    /**
     * The bank slip's typeable line of an order.
     */
    @GET("order/{order_id}/barcode")
    fun getBarcode(
        @Path("order_id") orderId: String,
        @Header("access-token") customerToken: String
    ): Observable<BarcodeRecoverDTO>
}
