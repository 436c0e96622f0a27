/*
 * Declares a Retrofit GET that loads a product's technical information by id and parses it into
 * TechnicalInfoDTO.
 */
package com.b2w.droidwork.service.restclient.product_page

import com.b2w.dto.model.productPage.dto.TechnicalInfoDTO

import retrofit2.http.GET
import retrofit2.http.Path

import rx.Observable

interface SherlockRestClient {

    @GET("product/{ID}")
    fun getProductSpecifications(@Path("ID") productId: String): Observable<TechnicalInfoDTO>
}
