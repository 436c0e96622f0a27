/*
 * Forwards each provider call to SpaceyBFFRestClient inside safeCall, which wraps the outcome in a
 * RequestResponse. The carousel request also sends the customer id that it reads from the session
 * manager.
 */
package com.b2w.network.provider

import com.b2w.dto.model.search.ShelfDTO
import com.b2w.network.RequestResponse
import com.b2w.network.restclient.SpaceyBFFRestClient
import com.b2w.network.utils.safeCall
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import okhttp3.ResponseBody

class SpaceyBFFRemoteProviderImpl(
    private val spaceyBFFRestClient: SpaceyBFFRestClient,
    private val ssoManager: AccountSessionManager
): SpaceyBFFRemoteProvider {

    override suspend fun getSpaceyRecommendationCarousel(
        productId: String,
        sellerId: String
    ): RequestResponse<ResponseBody> {
        return safeCall {
            // customerId is read again on every call, so a sign-in or sign-out between two calls
            // changes the id that is sent.
            spaceyBFFRestClient.getSpaceyRecommendationCarousel(
                productId,
                ssoManager.customerId,
                sellerId
            )
        }
    }

    override suspend fun getSpaceyVitrineProducts(searchLink: String): RequestResponse<ShelfDTO> {
        return safeCall {
            // searchLink is passed on unchanged and carries no customer id.
            spaceyBFFRestClient.getSpaceyVitrineProducts(searchLink)
        }
    }
}
