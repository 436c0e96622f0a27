package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.b2wapi.hermes.HermesRegisterRequest;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Class responsible for defining endpoint services which fetch data from the Hermes service
 * layer API.
 */
public interface HermesRestClient {

    /**
     * Register device on Hermes API, that will enable the application to receive
     * push notifications.
     *
     * @param deviceToken Device specific token.
     * @param registerRequest Hermes API registration body info.
     *
     * @return The {@link BaseApiResponse} of the registration.
     */
    @PUT("device/{device_token}")
    Observable<BaseApiResponse> registerDevice(
            @Path("device_token") String deviceToken,
            @Body HermesRegisterRequest registerRequest);

    /**
     * Unregister the device on Hermes API.
     *
     * @param deviceToken Device specific token.
     *
     * @return The {@link BaseApiResponse} of the unregistration.
     */
    @DELETE("device/{device_token}")
    Observable<BaseApiResponse> unregisterDevice(
            @Path("device_token") String deviceToken);
}
