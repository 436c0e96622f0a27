/*
 * Uploads one file for a delivery as a multipart POST. The @Part here gives no name, so the caller
 * must build the MultipartBody.Part with its form name and file name.
 */
package com.b2w.network.restclient

import com.b2w.network.response.myorders.chat.FileDTO
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface PapryusRestClient {

    @Multipart
    @POST("papyrus/files/deliveries/{deliveryId}/upload")
    suspend fun uploadFile(
            @Path("deliveryId") deliveryId: String,
            @Part filePart: MultipartBody.Part
    ): Response<FileDTO>
}
