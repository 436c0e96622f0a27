/*
 * Registers and unregisters this device's push token with the "hermes_service" endpoint. A call
 * that cannot proceed emits a 422 "Disabled" BaseApiResponse instead of an error. That happens on
 * a blank token, a disabled feature or, for registration, a blank customer id. Request failures
 * are not caught here and reach subscribers as onError.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.base.BaseApiService;
import com.b2w.droidwork.service.restclient.HermesRestClient;
import com.b2w.dto.model.b2wapi.hermes.HermesRegisterRequest;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

public class HermesApiService extends BaseApiService {

    private final Feature mHermesFeature = B2WApplication.getFeatureByService("hermes_service");

    private final HermesRestClient mHermesRestClient =
            mServiceFactory.getSecureJsonService(HermesRestClient.class, mHermesFeature.getEndpoint(),
                    mHermesFeature.getApiKey());

    public Observable<BaseApiResponse> registerDevice(String customerId, List<HermesRegisterRequest.OptIn> optIns) {
        String newToken = B2WApplication.getPushToken();
        // All three conditions are required. For example, a user with a blank customer id gets the
        // disabled response even though the feature is on and a token exists.
        if (!StringUtils.isBlank(newToken) && mHermesFeature.isEnabled() && !StringUtils.isBlank(customerId)) {
            return mHermesRestClient.registerDevice(newToken, new HermesRegisterRequest(customerId, optIns));
        } else {
            return defaultDisabledResponse();
        }

    }

    /**
     * Uses the customer id currently held by the SSO manager.
     */
    public Observable<BaseApiResponse> registerDevice(List<HermesRegisterRequest.OptIn> optIns) {
        String customerId = B2WApplication.getSSOManager().getCustomerId();
        return registerDevice(customerId, optIns);
    }
    
    public Observable<BaseApiResponse> unregisterDevice() {
        String newToken = B2WApplication.getPushToken();
        // Unregistering needs only a non-blank token and the enabled feature, not a customer id.
        if (!StringUtils.isBlank(newToken) && mHermesFeature.isEnabled()) {
            return mHermesRestClient.unregisterDevice(newToken);
        } else {
            return defaultDisabledResponse();
        }
        
    }

    private Observable<BaseApiResponse> defaultDisabledResponse() {
        // Code 422 with an empty field map, emitted as a normal value rather than an error.
        BaseApiResponse baseApiResponse = new BaseApiResponse(
                new ErrorResponse(422, "Disabled", "Disabled", new HashMap<String, String>()));

        return Observable.just(baseApiResponse);
    }
}
