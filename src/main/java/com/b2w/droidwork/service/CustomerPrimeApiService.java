/*
 * Queries the prime status of the current customer and mirrors the result into the SSO manager.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.base.BaseApiService;
import com.b2w.droidwork.service.restclient.CustomerPrimeRestClient;
import com.b2w.dto.model.b2wapi.prime.PrimeResponse;

import rx.Observable;

public class CustomerPrimeApiService extends BaseApiService {

    private final Feature customerPrimeFeature = B2WApplication.getFeatureByService("customer_prime_service");

    /**
     * Depends on customerPrimeFeature being initialized first, so the two fields must keep this
     * order.
     */
    private final CustomerPrimeRestClient customerPrimeRestClient =
            mServiceFactory.getSecureJsonWithContextService(
                    CustomerPrimeRestClient.class, customerPrimeFeature.getEndpoint(), customerPrimeFeature.getApiKey());


    /**
     * Verifica se o customer é PRIME e atualiza os dados de PRIME no SSOManager.
     *
     * @return retorna um PrimeResponse; em caso de erro, um PrimeResponse contendo o erro.
     */
    public Observable<PrimeResponse> getPrime() {
        // When the feature is off, an empty response is returned and the SSO state is left as it
        // is.
        if (!customerPrimeFeature.isEnabled()) {
            return Observable.just(new PrimeResponse());
        }

        String customerId = B2WApplication.getSSOManager().getCustomerId();

        // Only an error-free response updates state: prime is set true and the type is copied. The
        // expiration is written only when present, so an earlier stored expiration stays if the
        // response has none. A response that reports errors changes nothing.
        return customerPrimeRestClient.getPrime(customerId).doOnNext(response -> {
            if (!response.hasErrors()) {
                if (response.getExpiration() != null) {
                    B2WApplication.getSSOManager().setCustomerPrimeExpiration(response.getExpiration().getTimeInMillis());
                }
                B2WApplication.getSSOManager().setCustomerPrime(true);
                B2WApplication.getSSOManager().setCustomerPrimeType(response.getType());
            }

        }).onErrorResumeNext(e -> {
            // A failed request clears prime status and expiration, then emits a PrimeResponse
            // wrapping the exception, so the stream completes normally.
            B2WApplication.getSSOManager().setCustomerPrime(false);
            B2WApplication.getSSOManager().removeCustomerPrimeExpiration();
            return Observable.just(new PrimeResponse(e));
        });
    }
}
