/*
 * Declares two Retrofit POSTs to the same customer-token endpoint that both yield a LoginResponse.
 * validateEmailToken sends an existing token as a header and the customer id as a query parameter.
 * login sends credentials as a map body marked with X-Action. Both pass the device headers and the
 * Automatic_Renew_Token flag.
 */
package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.b2wapi.customer.LoginResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CustomerTokenRestClient {

    @POST("customer-token")
    Observable<LoginResponse> validateEmailToken(
            @Header("Content-Type") String contentType,
            @Header("Access-Token") String token,
            @Query("customerId") String customerId,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName,
            @Header("Automatic_Renew_Token") Boolean enabled);

    @POST("customer-token")
    Observable<LoginResponse> login(
            @Header("X-Action") String xAction,
            @Header("Content-Type") String contentType,
            @Body Map<String, String> loginData,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName,
            @Header("Automatic_Renew_Token") Boolean enabled);
}
