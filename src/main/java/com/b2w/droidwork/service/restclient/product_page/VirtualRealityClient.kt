/*
 * Declares a Retrofit GET on a customer's product is-active path. It emits the body as a
 * VirtualRealityDTO, or an error for a non-2xx status.
 */
package com.b2w.droidwork.service.restclient.product_page

import com.b2w.dto.model.productPage.dto.VirtualRealityDTO
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface VirtualRealityClient {

    @GET("customers/{CUSTOMER_ID}/products/{SKU}/is-active")
    fun getProductIsActive(
        @Path("CUSTOMER_ID") customerId: String,
        @Path("SKU") sku: String
    ): Observable<VirtualRealityDTO>
}
