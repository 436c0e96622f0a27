/*
 * Declares Retrofit GETs for postal codes. Two share the cep path and differ only in their queries
 * (address fields or coordinates). Two others put the code in the path and return either the raw
 * body or a parsed address DTO.
 */
package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.productPage.dto.pickorship.UserFullAddressDTO;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ZipCodeRestClient {
    @GET("cep")
    Observable<ResponseBody> getZipCodeByAddress(@Query("address") String address,
                                                 @Query("city") String city,
                                                 @Query("state") String state);

    @GET("cep")
    Observable<ResponseBody> getAddressByLatLong(@Query("latitude") String latitude,
                                                 @Query("longitude") String longitude);

    @GET("cep/{zip_code}")
    Observable<ResponseBody> getAddressByZipCode(@Path("zip_code") String zipCode);

    /**
     * Unlike the other three, this path starts with a slash and resolves from the host root.
     */
    @GET("/cep/{cep}")
    Observable<UserFullAddressDTO> getUserAddress(@Path("cep") String zipCode);
}
