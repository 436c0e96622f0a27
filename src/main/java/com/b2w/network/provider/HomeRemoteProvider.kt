/*
 * Defines how raw home page content is loaded for a given site page.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse

import okhttp3.ResponseBody

interface HomeRemoteProvider {
    suspend fun fetchHome(sitepage: String) : RequestResponse<ResponseBody>
}
