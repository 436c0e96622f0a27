/*
 * Declares the Retrofit calls for store data: nearby stores, stores by category, one store's
 * catalog and search, recently seen stores, repurchase cards and open search. Each is a suspend
 * function returning a Retrofit Response that callers must check for success, for example with
 * safeCall or formatResponse. Most calls return a raw ResponseBody and leave parsing to the
 * caller, while the rest are decoded into DTOs. The link variants take a URL through @Url in place
 * of a fixed path.
 */
package com.b2w.network.restclient

import com.b2w.dto.model.npl.StoreRepurchaseDTO
import com.b2w.dto.model.npl.StoresHistoryDTO
import com.b2w.dto.model.npl.StoresResponseDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface StoreBFFRestClient {

    /**
     * A null cep is left out of the query by Retrofit, while adelivery and hasValidation are
     * always sent and default to false.
     */
    @GET("store")
    suspend fun getStores(
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("cep") cep: String? = null,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("adelivery") aDelivery: Boolean = false,
        @Query("hasValidation") useValidationStore: Boolean = false
    ): Response<ResponseBody>

    /**
     * Same path as getStores, but filtered by category and decoded into StoresResponseDTO, with no
     * adelivery flag.
     */
    @GET("store")
    suspend fun getStoresFromCategory(
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("cep") cep: String? = null,
        @Query("category") category: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("hasValidation") useValidationStore: Boolean = false
    ): Response<StoresResponseDTO>

    /**
     * A null loadedShelves or customerId is left out of the query.
     */
    @GET("store/{store_id}")
    suspend fun getStoreCatalog(
        @Path("store_id") storeId: String,
        @Query("sellerId") sellerId: String,
        @Query("category") category: String,
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("loadedShelves") loadedShelves: Int?,
        @Query("customerId") customerId: String?,
        @Query("hasValidation") useValidationStore: Boolean = false
    ): Response<ResponseBody>

    /**
     * The link replaces the relative path, and only loadedShelves and hasValidation are added to
     * its query.
     */
    @GET
    suspend fun getStoreCatalog(
        @Url link: String,
        @Query("loadedShelves") loadedShelves: Int?,
        @Query("hasValidation") useValidationStore: Boolean = false
    ): Response<ResponseBody>

    /**
     * Shares the catalog path, but sends content, offset and limit in place of the catalog
     * parameters.
     */
    @GET("store/{store_id}")
    suspend fun getStoreSearch(
        @Path("store_id") storeId: String,
        @Query("sellerId") sellerId: String,
        @Query("content") content: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("hasValidation") useValidationStore: Boolean = false
    ): Response<ResponseBody>

    /**
     * Search follow-up that takes a URL and only adds hasValidation.
     */
    @GET
    suspend fun getStoreSearchByLink(
        @Url link: String,
        @Query("hasValidation") useValidationStore: Boolean = false
    ): Response<ResponseBody>

    /**
     * The no-cache header makes any HTTP cache revalidate, so the history is never served from a
     * stored copy.
     */
    @Headers("Cache-Control: no-cache")
    @GET("store/history")
    suspend fun getLastSeenStores(
        @Query("customerId") customerId: String,
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("cep") cep: String? = null
    ): Response<StoresHistoryDTO>

    /**
     * The access token and device id go in as per-call headers.
     */
    @GET("store/repurchase")
    suspend fun getStoreRepurchaseCards(
        @Header("Access-Token") accessToken: String,
        @Header("Device-Id") deviceId: String,
        @Query("customerId") customerId: String,
        @Query("lat") latitude: String,
        @Query("long") longitude: String
    ): Response<StoreRepurchaseDTO>

    /**
     * Search term, tag and category are all required, and offset and limit page the results.
     */
    @GET("store/search")
    suspend fun getOpenSearch(
        @Query("lat") latitude: String,
        @Query("long") longitude: String,
        @Query("cep") cep: String? = null,
        @Query("openSearchContent") searchTerm: String,
        @Query("tag") tag: String,
        @Query("category") category: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("hasValidation") useValidationStore: Boolean = false

    ): Response<ResponseBody>
}
