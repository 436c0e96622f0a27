/*
 * Fetches a product description publication addressed by position, site page brand and product
 * path segments, with the product id sent as the s_term query. The unparsed OkHttp ResponseBody
 * must be read and closed by the caller.
 */
package com.b2w.network.restclient

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DescriptionRestClient {

    @GET("spacey-api/publication/app/{position}/{sitePageBrand}/{sitePageProduct}/")
    suspend fun getDescription(
        @Path("position") position: String,
        @Path("sitePageBrand") sitePageBrand: String,
        @Path("sitePageProduct") sitePageProduct: String,
        @Query("s_term") productId: String
    ): Response<ResponseBody>
}
