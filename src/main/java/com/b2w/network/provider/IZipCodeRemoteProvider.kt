/*
 * Declares a lookup of coordinates for a cep, returning the raw ResponseBody.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse

import okhttp3.ResponseBody

interface IZipCodeRemoteProvider {
    suspend fun getLatLongByCep(cep: String): RequestResponse<ResponseBody>
}
