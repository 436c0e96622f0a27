/*
 * Looks up a cep through ZipCodeRestClient and passes the reply through formatResponse to get a
 * RequestResponse.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.restclient.ZipCodeRestClient
import com.b2w.network.utils.formatResponse
import okhttp3.ResponseBody

class ZipCodeRemoteProvider(
    private val zipCodeRestClient: ZipCodeRestClient
): IZipCodeRemoteProvider {
    override suspend fun getLatLongByCep(cep: String): RequestResponse<ResponseBody> {
        return try {
            formatResponse(zipCodeRestClient.getAddressByCep(cep))
        } catch (e: Exception) {
            RequestResponse.ErrorException()
        }
    }
}
