/*
 * Fetches a publication as a raw ResponseBody, either from a position and site page or from a full
 * URL. The leading slash resolves the path against the host root, discarding any path in the base
 * URL, and sitepage is left unencoded so it may contain slashes.
 */
package com.b2w.network.restclient

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface SpaceyRestClient {

    @GET("/spacey-api/publication/app/{position}/{sitepage}")
    suspend fun getPublication(
        @Path("position") position: String,
        @Path(value = "sitepage", encoded = true) sitepage: String
    ): Response<ResponseBody>

    @GET
    suspend fun getPublicationFromUrl(
        @Url url: String
    ): Response<ResponseBody>
}
