/*
 * Fetches the signed-in customer's most recent order from the checkout service. The constructor
 * builds a context-aware secure JSON client from the checkout_service feature's endpoint and API
 * key. getLastOrder returns the raw HTTP response, with no parsing, feature check or error
 * mapping.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.CheckoutRestClient;

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;
import io.galvidor.core.service.BaseApiService;

import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import retrofit2.Response;

import rx.Observable;

public class CheckoutApiService extends BaseApiService {

    private final Feature mCheckoutFeature;
    private final CheckoutRestClient mCheckoutRestClient;
    private final AccountSessionManager accountSessionManager;

    public CheckoutApiService() {
        mCheckoutFeature = B2WApplication.getFeatureByService("checkout_service");
        accountSessionManager = KoinJavaComponent.get(AccountSessionManager.class);
        mCheckoutRestClient = mServiceFactory.getSecureJsonWithContextService(CheckoutRestClient.class, mCheckoutFeature.getEndpoint(), mCheckoutFeature.getApiKey());
    }

    /**
     * The customer id is read at call time, so the request follows whichever session is current
     * then.
     */
    public Observable<Response<ResponseBody>> getLastOrder() {
        return mCheckoutRestClient.getLastOrder(accountSessionManager.getCustomerId());
    }
}
