/*
 * Posts a viewed store to the user's history; Completable keeps only success or failure.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.npl.UserHistoryBody

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Completable

interface UserHistoryRestClient {

    @POST("viewed-stores")
    fun addStoreToHistory(@Body history: UserHistoryBody): Completable

}
