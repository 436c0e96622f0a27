/*
 * Declares a Retrofit GET that fetches a product description through a path built from three
 * segments.
 */
package com.b2w.droidwork.service.restclient.product_page

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface DescriptionRestClient {

    /**
     * The three path values are inserted in order, prodId is sent as the s_term query parameter,
     * and the body comes back unparsed.
     */
    @GET("spacey-api/publication/app/{position}/{sitePageBrand}/{sitePageProduct}/")
    fun getDescription(@Path("position") position: String,
                       @Path("sitePageBrand") sitePageBrand: String,
                       @Path("sitePageProduct") sitePageProduct: String,
                       @Query("s_term") prodId: String
    ):Observable<ResponseBody>
}
