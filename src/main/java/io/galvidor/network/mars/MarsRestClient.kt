/*
 * Retrofit GET definition for placement-based recommendations.
 */
package io.galvidor.network.mars

import com.b2w.dto.model.mars.MarsResponseDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface MarsRestClient {

    /**
     * Callers that omit userAttribute, as MarsRemoteProviderImpl does, always send the default
     * device value.
     */
    @GET("rrserver/api/rrPlatform/recsForPlacements")
    suspend fun getRecommendedProducts(
        @Query("userAttribute") userAttribute: String = "device:app-android",
        @Query("userId") userId: String,
        @Query("placements") placements: String,
        @Query("searchTerm") searchTerm: String
    ) : retrofit2.Response<MarsResponseDTO>

}
