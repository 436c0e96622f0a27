/*
 * Declares a suspend fetch of product description content, returning a raw OkHttp ResponseBody to
 * parse.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse

import okhttp3.ResponseBody

interface IDescriptionRemoteProvider {
    suspend fun getDescription(
        position: String,
        sitePageBrand: String,
        sitePageProduct: String,
        productId: String
    ): RequestResponse<ResponseBody>
}
