/*
 * Retrofit definitions for the product endpoints: a card lookup with query parameters, and a bare
 * GET to a caller-given URL.
 */
package io.galvidor.network.bff.product

import com.b2w.dto.model.productcell.ProductCellDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ProductRestClient {
    @GET("/product/card")
    suspend fun getProductCards(
        @Query("productIds") productIds: String,
        @Query("sellerId") sellerId: String
    ): Response<List<ProductCellDTO>>

    @GET
    suspend fun trackingAdsProduct(@Url link: String): Response<Unit>
}
