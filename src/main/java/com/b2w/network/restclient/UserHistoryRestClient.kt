/*
 * Posts a viewed store to the history service; Response<Unit> carries only the status.
 */
package com.b2w.network.restclient

import com.b2w.dto.model.npl.UserHistoryBodyDTO
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserHistoryRestClient {
    @POST("viewed-stores")
    suspend fun addStoreToHistory(@Body history: UserHistoryBodyDTO): Response<Unit>
}
