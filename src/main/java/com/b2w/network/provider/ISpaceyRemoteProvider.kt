package com.b2w.network.provider

import com.b2w.network.RequestResponse

import io.galvidor.network.Response

import okhttp3.ResponseBody

interface ISpaceyRemoteProvider {
    /**
     * Returns io.galvidor.network.Response rather than RequestResponse, so callers handle a
     * different result type than getPublication.
     */
    suspend fun getPublicationFromUrl(url: String): Response<ResponseBody>
    suspend fun getPublication(position: String, sitepage: String): RequestResponse<ResponseBody>
}
