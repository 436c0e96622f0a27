package com.b2w.droidwork.service.restclient

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path

import rx.Observable

/**
 * The native menu's Spacey publications (feature "spacey_service"). Bodies are parsed by the
 * caller (MenuParser, MenuHeaderParser). Paths follow the Spacey publication style,
 * position first, then the publication.
 */
interface MenuRestClient {

    @GET("spacey-api/publication/app/menu/{publication_path}")
    fun getMenu(@Path("publication_path") publicationPath: String): Observable<ResponseBody>

    @GET("spacey-api/publication/app/{inventories}/{publication_path}")
    fun getHeader(
        @Path("inventories") inventories: String,
        @Path("publication_path") publicationPath: String
    ): Observable<ResponseBody>
}
