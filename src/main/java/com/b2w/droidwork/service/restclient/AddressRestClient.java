/*
 * Each method is one Retrofit call on a customer's addresses. customer_id selects the customer and
 * address_id a single address. Each returns an Observable of the raw response body.
 */
package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.b2wapi.address.Address;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The customer's address book on the "customer_service" feature, beside CustomerRestClient. Every
 * call sends the access-token, Device-Id and Device-Name headers. Bodies are parsed by the caller
 * (AddressListResponseParser).
 */
public interface AddressRestClient {

    /**
     * offset and limit are sent as queries to page through the list.
     */
    @GET("customer/{customer_id}/address")
    Observable<ResponseBody> getAddressList(
            @Path("customer_id") String customerId,
            @Header("access-token") String token,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    /**
     * The address goes as the serialized body. A null persist leaves that query out, since
     * Retrofit skips null query values.
     */
    @POST("customer/{customer_id}/address")
    Observable<ResponseBody> createAddress(
            @Body Address address,
            @Path("customer_id") String customerId,
            @Query("persist") Boolean persist,
            @Header("access-token") String token,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    /**
     * Same body and persist query as createAddress, applied to the existing address named by
     * address_id.
     */
    @PUT("customer/{customer_id}/address/{address_id}")
    Observable<ResponseBody> updateAddress(
            @Body Address address,
            @Path("customer_id") String customerId,
            @Path("address_id") String addressId,
            @Query("persist") Boolean persist,
            @Header("access-token") String token,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    /**
     * The body is sent as a raw String; callers pass an empty one.
     */
    @POST("customer/{customer_id}/address/{address_id}/actions/make-primary")
    Observable<ResponseBody> makePrimary(
            @Path("customer_id") String customerId,
            @Path("address_id") String addressId,
            @Header("access-token") String token,
            @Body String body,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);

    /**
     * Sends no body; the address is named by its path alone.
     */
    @DELETE("customer/{customer_id}/address/{address_id}")
    Observable<ResponseBody> deleteAddress(
            @Path("customer_id") String customerId,
            @Path("address_id") String addressId,
            @Header("access-token") String token,
            @Header("Device-Id") String deviceId,
            @Header("Device-Name") String deviceName);
}
