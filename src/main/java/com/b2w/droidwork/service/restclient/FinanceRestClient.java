package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.FinanceResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Class responsible for defining endpoint services which fetch data from the Segregation service
 * layer API.
 */
public interface FinanceRestClient {

    /**
     * Retrieves customer segregation data.
     *
     * @param customerId Current session customer Id.
     *
     * @return Customer segregation response.
     */
    @GET("segregation/{customer_id}")
    Observable<Response<FinanceResponse>> getCustomerSegregation(
            @Path("customer_id") String customerId);
}
