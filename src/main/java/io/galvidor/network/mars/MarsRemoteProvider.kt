/*
 * Declares the contract for fetching recommended products for a search term.
 */
package io.galvidor.network.mars

import com.b2w.dto.model.mars.MarsResponseDTO
import io.galvidor.network.Response

interface MarsRemoteProvider {

    suspend fun getRecommendedProducts(term: String): Response<MarsResponseDTO>

}
