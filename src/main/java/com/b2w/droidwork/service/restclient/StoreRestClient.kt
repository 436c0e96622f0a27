/*
 * Declares a Retrofit GET on store-capacity that emits the response body converted to a
 * StoreFreightDTO.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.store.dto.StoreFreightDTO
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import rx.Observable

interface StoreRestClient {
    /**
     * The no-cache header makes an HTTP cache check with the server first. Retrofit drops a null
     * cep, latitude or longitude from the query, and product goes in as its string form.
     */
    @Headers("Cache-Control: no-cache")
    @GET("store-capacity")
    fun getStoreFreight(
        @Query("cep") cep: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("product") product: JSONObject,
        @Query("storeTypes") storeTypes: String,
        @Query("contractType") contractType: String,
        @Query("sellerStoreId") sellerStoreId: String
    ): Observable<StoreFreightDTO>

}
