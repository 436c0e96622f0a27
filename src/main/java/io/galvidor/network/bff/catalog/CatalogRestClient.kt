/*
 * Declares the Retrofit endpoints used by CatalogRemoteProviderImpl: filter and updateFilter
 * decode a SearchFilterResponseDTO, while the three page endpoints return the raw ResponseBody for
 * the caller to parse.
 */
package io.galvidor.network.bff.catalog

import com.b2w.dto.model.search.filter.dto.SearchFilterResponseDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CatalogRestClient {

    @GET("search/{TERM}")
    suspend fun filter(
        @Path("TERM") term: String,
        @Query("sortBy") sortBy: String
    ): Response<SearchFilterResponseDTO>

    /**
     * Retrofit leaves out any query parameter passed as null. Because segments is marked encoded,
     * its value goes into the URL without further encoding and must already be encoded.
     */
    @GET("search/{term}")
    suspend fun getCatalogPage(
        @Path("term") term: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sortBy") sortBy: String,
        @Query("aggregation") aggregation: String,
        @Query("marketEnabled") marketEnabled: Boolean? = null,
        @Query("testab") searchAbTest: String? = null,
        @Query("newBadgeOrder") newBadgeOrder: Boolean? = null,
        @Query("customerId") customerId: String? = null,
        @Query(value = "segments", encoded = true) segments: String? = null
    ): retrofit2.Response<ResponseBody>

    @GET
    suspend fun getCatalogPageFromLink(
        @Url link: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sortBy") sortBy: String,
        @Query("aggregation") aggregation: String,
        @Query("marketEnabled") marketEnabled: Boolean? = null,
        @Query("testab") searchAbTest: String? = null,
        @Query("newBadgeOrder") newBadgeOrder: Boolean? = null,
        @Query("customerId") customerId: String? = null,
        @Query(value = "segments", encoded = true) segments: String? = null
    ): retrofit2.Response<ResponseBody>

    /**
     * Fetches a filter result from a complete link and adds no query parameters of its own.
     */
    @GET
    suspend fun updateFilter(@Url link: String): retrofit2.Response<SearchFilterResponseDTO>

    /**
     * Here the search term travels as the content query parameter rather than as a path segment,
     * and url already includes the /page prefix added by the caller.
     */
    @GET
    suspend fun getCatalogByContext(
        @Url url: String,
        @Query("content") term: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sortBy") sortBy: String,
        @Query("aggregation") aggregation: String,
        @Query("marketEnabled") marketEnabled: Boolean? = null,
        @Query("newBadgeOrder") newBadgeOrder: Boolean? = null,
        @Query("testab") searchAbTest: String? = null,
        @Query("customerId") customerId: String? = null,
        @Query(value = "segments", encoded = true) segments: String? = null
    ): retrofit2.Response<ResponseBody>
}
