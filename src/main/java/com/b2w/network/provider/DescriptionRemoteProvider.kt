/*
 * Fetches a product description by delegating to the rest client inside safeCall, which yields the
 * outcome as a RequestResponse.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.restclient.DescriptionRestClient
import com.b2w.network.utils.safeCall

import okhttp3.ResponseBody

class DescriptionRemoteProvider(private val descriptionRestClient: DescriptionRestClient) :
    IDescriptionRemoteProvider {
    /**
     * Arguments reach the client unchanged and in the same order; the OkHttp body is returned raw,
     * not parsed.
     */
    override suspend fun getDescription(
        position: String,
        sitePageBrand: String,
        sitePageProduct: String,
        productId: String
    ): RequestResponse<ResponseBody> = safeCall {
        descriptionRestClient.getDescription(
            position,
            sitePageBrand,
            sitePageProduct,
            productId
        )
    }
}
