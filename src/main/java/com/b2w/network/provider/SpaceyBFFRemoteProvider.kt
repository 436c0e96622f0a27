/*
 * Declares two suspending calls, one for a recommendation carousel and one for shelf products,
 * each returning a RequestResponse.
 */
package com.b2w.network.provider

import com.b2w.dto.model.search.ShelfDTO
import com.b2w.network.RequestResponse
import okhttp3.ResponseBody

interface SpaceyBFFRemoteProvider {
    /**
     * The carousel comes back as an unparsed ResponseBody, unlike the typed ShelfDTO below.
     */
    suspend fun getSpaceyRecommendationCarousel(
        productId: String,
        sellerId: String
    ): RequestResponse<ResponseBody>

    suspend fun getSpaceyVitrineProducts(searchLink: String): RequestResponse<ShelfDTO>
}
