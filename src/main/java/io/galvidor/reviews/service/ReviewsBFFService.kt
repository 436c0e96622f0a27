/*
 * Retrofit endpoints that fetch a product's review form as a ProductDTO, wrapped in an RxJava
 * Observable of Response.
 */
package io.galvidor.reviews.service

import io.galvidor.reviews.dto.ProductDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface ReviewsBFFService {

    /**
     * The unverified form is found by product id, with the SKU passed as a query parameter.
     */
    @GET("/product/{productId}/form-review")
    fun fetchUnverifiedReviewForm(
        @Path("productId") productId: String,
        @Query("sku") productSku: String
    ): Observable<Response<ProductDTO>>

    /**
     * The verified form is tied to a delivery and also needs the order, the customer and an
     * access-token header.
     */
    @GET("/purchase/delivery/{deliveryId}/form-review")
    fun fetchVerifiedReviewForm(
        @Path("deliveryId") deliveryId: String,
        @Query("orderId") orderId: String,
        @Query("sku") sku: String,
        @Query("customerId") customerId: String,
        @Header("access-token") accessToken: String
    ): Observable<Response<ProductDTO>>

}
