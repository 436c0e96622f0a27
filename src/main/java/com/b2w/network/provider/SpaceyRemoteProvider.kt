/*
 * Fetches publications through SpaceyRestClient, either by position and sitepage or by a full URL.
 * The two methods handle failure in different ways: the first catches any Exception, logs it and
 * returns RequestResponse.ErrorException, while the second relies on the galvidor safeCall and
 * returns that library's Response type.
 */
package com.b2w.network.provider

import android.util.Log
import com.b2w.network.RequestResponse
import com.b2w.network.restclient.SpaceyRestClient
import com.b2w.network.utils.formatResponse
import io.galvidor.network.Response
import io.galvidor.network.util.safeCall
import okhttp3.ResponseBody

class SpaceyRemoteProvider(private val spaceyRestClient: SpaceyRestClient) : ISpaceyRemoteProvider {

    companion object {
        private const val TAG = "SpaceyRemoteProvider"
    }

    override suspend fun getPublication(position: String, sitepage: String): RequestResponse<ResponseBody> {
        return try {
            formatResponse(spaceyRestClient.getPublication(position, sitepage))
        } catch (e: Exception) {
            // The ErrorException below is built with no arguments, so this log entry is the only
            // place the exception is kept.
            Log.e(TAG, "Error fetching publication from sitepage", e)
            RequestResponse.ErrorException()
        }
    }

    /**
     * Uses the io.galvidor safeCall and returns its Response type, not RequestResponse.
     */
    override suspend fun getPublicationFromUrl(url: String): Response<ResponseBody> {
        return safeCall { spaceyRestClient.getPublicationFromUrl(url) }
    }
}
