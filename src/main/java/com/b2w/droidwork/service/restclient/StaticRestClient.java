package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.staticContent.StaticContent;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Class responsible for defining endpoint services which fetch data from the Static service
 * layer API.
 */
public interface StaticRestClient {

    /**
     * Retrieves static content data.
     *
     * @param staticId Static content Id.
     *
     * @return Static content model.
     */
    @GET("mobile_estatico/")
    Observable<StaticContent> getStaticContent(@Query("id") String staticId);
}
