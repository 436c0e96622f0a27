/*
 * Declares Retrofit GETs for Spacey content: hotsite configuration by tag or by hotsite name, and
 * page publications by brand or position. The first three return the full Response with a raw
 * body; getPublication returns only the body. SpaceyContentService calls getHotsiteConfigOptions.
 */
package com.b2w.droidwork.service.restclient;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SpaceyRestClient {

    @GET("spacey-api/publications/app/{brand}/hotsite/{tag}")
    Observable<Response<ResponseBody>> getHotsiteConfigFromTag(
            @Path("brand") String brand,
            @Path("tag") String tag);

    @GET("spacey-api/publications/app/{brand}/{sitePage}/android")
    Observable<Response<ResponseBody>> getPublications(
            @Path("brand") String brand,
            @Path("sitePage") String sitePage,
            @Query("segment") String gender);

    @GET("spacey-api/publication/app/hotsiteconfig/{brand}/hotsite/{hotsite}")
    Observable<Response<ResponseBody>> getHotsiteConfigOptions(
            @Path("brand") String brand,
            @Path("hotsite") String hotsite);

    /**
     * The leading slash resolves from the host root. Because sitepage is encoded, it is inserted
     * without percent-encoding, so slashes in it stay path separators.
     */
    @GET("/spacey-api/publication/app/{position}/{sitepage}")
    Observable<ResponseBody> getPublication(
            @Path("position") String position,
            @Path(value = "sitepage", encoded = true) String sitePage);
}
