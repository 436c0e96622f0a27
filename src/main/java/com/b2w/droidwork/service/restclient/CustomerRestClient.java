/*
 * Declares the Retrofit calls for customer accounts: sign-up, profile read and update, token
 * check, deletion, password and login emails, quick-registration email and privacy agreement.
 * Every method sends the Device-Id and Device-Name headers. Calls on an existing account also pass
 * the customer id in the path and an access-token header. Retrofit leaves out a header or query
 * parameter whose value is null.
 */
package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.customer.RetrievePasswordRequest;
import com.b2w.dto.model.spaceyV2.SpaceyCRRequest;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CustomerRestClient {

    /**
     * The persist flag and the captcha answer and site type go in the query string, while the
     * customer object is the JSON body.
     */
    @POST("customer")
    Observable<ResponseBody> createCustomer(
            @Body Customer customer,
            @Query("persist") Boolean persist,
            @Query("captcha_response") String captchaResponse,
            @Query("captcha_sitetype") String captchaSitetype,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    @POST("customer/actions/send-password-update-email")
    Observable<ResponseBody> retrievePassword(
            @Body RetrievePasswordRequest retrievePasswordRequest,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    @POST("customer/actions/send-login-update-email")
    Observable<ResponseBody> sendLoginUpdateEmail(@Header("access-token") String accessToken,
                                                  @Header("Content-type") String contentType,
                                                  @Header("Device-Id") String deviceId,
                                                  @Header("Device-Name") String deviceName);

    /**
     * No customer id is sent. The account is identified by the map body, and the redirect link
     * goes in the query.
     */
    @POST("customer/actions/email-validation-retry")
    Observable<ResponseBody> resendEmailWithoutCustomerId(
            @Query("redirectLink") String resendEmailUrl,
            @Body Map<String, String> body,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    @POST("customer/{customer_id}")
    Observable<ResponseBody> updateCustomer(
            @Body Customer customer,
            @Path("customer_id") String customerId,
            @Header("access-token") String token,
            @Query("persist") Boolean persist,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    /**
     * X-Action is a caller-chosen header sent ahead of the id and token.
     */
    @GET("customer/{customer_id}")
    Observable<ResponseBody> getCustomer(
            @Header("X-Action") String xAction,
            @Path("customer_id") String customerId,
            @Header("access-token") String token,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    /**
     * HEAD returns no body, so callers learn whether the token is valid only from success or
     * error.
     */
    @HEAD("customer/{customer_id}")
    Observable<Void> validateCustomerToken(
            @Path("customer_id") String customerId,
            @Header("access-token") String token,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    @DELETE("customer/{id}")
    Observable<ResponseBody> requestDeletion(@Path("id") String customerId,
                                             @Header("access-token") String accessToken,
                                             @Header("Device-Id") String deviceId,
                                             @Header("Device-Name") String deviceName);

    /**
     * This is the only call here that returns Response, so its status code is visible to the
     * caller.
     */
    @POST("fast-registry/actions/send-email")
    Observable<Response<ResponseBody>> crRegisterEmail(@Body SpaceyCRRequest spaceyCRRequest,
                                                       @Header("Device-Id") String deviceId,
                                                       @Header("Device-Name") String deviceName);

    /**
     * The request body is a plain string and is sent as given.
     */
    @POST("customer/{customer_id}/actions/privacy-policy-agreement")
    Observable<ResponseBody> privacyPoliceAgreement(@Body String spaceyRequest,
                                                    @Path("customer_id") String customerId,
                                                    @Header("access-token") String accessToken,
                                                    @Header("Device-Id") String deviceId,
                                                    @Header("Device-Name") String deviceName);
}
