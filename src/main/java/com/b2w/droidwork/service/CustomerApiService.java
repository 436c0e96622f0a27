/*
 * Wraps the customer REST endpoints: fetching, creating and updating a customer, token validation,
 * password recovery, e-mail flows, privacy-policy consent and account deletion. The constructor
 * picks the endpoint for the given API flow, or for staging when the customer_service feature's
 * useStagingEndpoint extra is set. Every request carries the device id and name from the shared
 * AccountSessionManager. Most calls run the response through the inherited parseResponse, and on
 * failure they log to Crashlytics and hand the throwable to the same parser, so subscribers
 * receive a response object instead of onError. The calls that check the feature flag make no
 * request when it is disabled.
 */
package com.b2w.droidwork.service;

import android.util.Log;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.CustomerRestClient;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.customer.RetrievePasswordRequest;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.CreateCustomerResponse;
import com.b2w.dto.model.spaceyV2.SpaceyCRRequest;
import com.b2w.dto.parser.b2wapi.BaseApiResponseParser;
import com.b2w.dto.parser.b2wapi.CreateCustomerResponseParser;
import com.b2w.dto.parser.b2wapi.GetCustomerParser;
import com.b2w.utils.logging.CrashlyticsUtils;

import io.galvidor.core.config.APIFlow;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;
import io.galvidor.core.service.BaseApiService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomerApiService extends BaseApiService {

    private static final String TAG = "CustomerApiService";
    private static final String CUSTOMER_CRASH_INDEX = "Customer";
    /**
     * Sent as the request body of the privacy-policy agreement.
     */
    public static final String EMPTY_BODY = "{}";

    private final Feature mCustomerServiceFeature;
    private final CustomerRestClient mCustomerRestClient;
    /**
     * Resolved from Koin as the object is built, before any constructor body runs. It is protected
     * and non-final, so subclasses can reach or reassign it.
     */
    protected AccountSessionManager accountSessionManager = KoinJavaComponent.get(AccountSessionManager.class);

    /**
     * Defaults to the NPF flow, which the staging extra can still override.
     */
    public CustomerApiService() {
        this(APIFlow.NPF);
    }

    public CustomerApiService(APIFlow apiFlow) {
        mCustomerServiceFeature = B2WApplication.getFeatureByService("customer_service");
        // The extra overrides whatever flow the caller passed, so setting it sends every request
        // of this instance to staging.
        if (mCustomerServiceFeature.getBooleanExtra("useStagingEndpoint", false)) {
            apiFlow = APIFlow.STAGING;
        }
        mCustomerRestClient = mServiceFactory.getSecureJsonService(CustomerRestClient.class, mCustomerServiceFeature.getEndpoint(apiFlow), mCustomerServiceFeature.getApiKey());
    }

    /**
     * Sends the action origin as the string "Origin: <actionOrigin>", so "cart" becomes "Origin:
     * cart". A disabled feature returns an empty Observable that completes without emitting.
     */
    public Observable<Customer> getCustomer(final String actionOrigin, final String customerId, final String token) {

        if (!mCustomerServiceFeature.isEnabled()) {
            return Observable.empty();
        } else {
            return mCustomerRestClient.getCustomer(String.format("Origin: %s", actionOrigin), customerId, token, accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName()).
                    map(response -> {
                        Customer customer = parseResponse(response, new GetCustomerParser());
                        // Only a successful parse refreshes the saved session info. The error path
                        // below skips this step, so the stored customer stays as it was.
                        updateCustomerSavedInfo(customer);
                        return customer;
                    }).onErrorResumeNext(throwable -> {
                        CrashlyticsUtils.logException(throwable, CUSTOMER_CRASH_INDEX);
                        // The throwable goes through the same parser, so subscribers get a
                        // Customer built from the failure rather than an error.
                        Customer result = parseResponse(throwable, new GetCustomerParser());
                        return Observable.just(result);
                    });
        }
    }

    /**
     * Emits true for any response the client delivers and false for any error. A disabled feature
     * emits nothing at all, so a flatMap chained on it completes with no value.
     */
    public Observable<Boolean> validateCustomerToken(String customerId, String token) {

        if (!mCustomerServiceFeature.isEnabled()) {
            return Observable.empty();
        } else {
            return mCustomerRestClient.validateCustomerToken(customerId, token, accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName())
                    .map(responseBody -> {
                        // Any response that reaches here counts as valid; failures are mapped to false below.
                        return true;
                    })
                    .onErrorResumeNext(throwable -> Observable.just(false));
        }
    }

    /**
     * Exceptions from saving are logged and swallowed, so a storage problem cannot turn a fetched
     * customer into an error.
     */
    private void updateCustomerSavedInfo(Customer customer) {
        try {
            accountSessionManager.updateCustomerSavedInfo(customer);
        } catch (Exception e) {
            CrashlyticsUtils.logException(e);
        }
    }

    /**
     * Without a captcha answer; both captcha parameters are left out of the request.
     */
    public Observable<CreateCustomerResponse> createCustomer(final Customer customer, final Boolean persist) {
        return createCustomer(customer, persist, null, null);
    }

    /**
     * captchaResponse and captchaType may be null, as the two-argument overload passes them. A
     * disabled feature emits nothing, and failures become a CreateCustomerResponse through the
     * same parser.
     */
    public Observable<CreateCustomerResponse> createCustomer(final Customer customer, final Boolean persist, final String captchaResponse, final String captchaType) {
        if (!mCustomerServiceFeature.isEnabled()) {
            return Observable.empty();
        } else {
            return mCustomerRestClient.createCustomer(customer, persist, captchaResponse, captchaType, accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName())
                    .map(response -> parseResponse(response, new CreateCustomerResponseParser()))
                    .onErrorResumeNext(throwable -> {
                        CrashlyticsUtils.logException(throwable, CUSTOMER_CRASH_INDEX);
                        CreateCustomerResponse result = parseResponse(throwable, new CreateCustomerResponseParser());
                        return Observable.just(result);
                    });
        }
    }

    /**
     * Unlike getCustomer, a disabled feature here emits a blank BaseApiResponse, so subscribers
     * still receive one item. The path id comes from the customer itself, so customer must be
     * non-null.
     */
    public Observable<BaseApiResponse> updateCustomer(final Customer customer, final String token, final Boolean persist) {
        if (!mCustomerServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        } else {
            String customerId = customer.getId();

            return mCustomerRestClient.updateCustomer(customer, customerId, token, persist, accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName())
                    .map(response -> parseResponse(response, new BaseApiResponseParser()))
                    .onErrorResumeNext(throwable -> {
                        CrashlyticsUtils.logException(throwable, CUSTOMER_CRASH_INDEX);
                        BaseApiResponse result = parseResponse(throwable, new BaseApiResponseParser());
                        return Observable.just(result);
                    });
        }
    }

    public Observable<BaseApiResponse> retrievePassword(final String login) {
        if (!mCustomerServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        } else {
            // The login is wrapped in a request object rather than sent as a bare string.
            RetrievePasswordRequest request = new RetrievePasswordRequest(login);
            return mCustomerRestClient.retrievePassword(request, accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName())
                    .map(response -> parseResponse(response, new BaseApiResponseParser()))
                    .onErrorResumeNext(throwable -> {
                        CrashlyticsUtils.logException(throwable, CUSTOMER_CRASH_INDEX);
                        BaseApiResponse result = parseResponse(throwable, new BaseApiResponseParser());
                        return Observable.just(result);
                    });
        }
    }

    public Observable<BaseApiResponse> sendUpdateLoginEmail() {
        if (!mCustomerServiceFeature.isEnabled()) {
            return Observable.just(new BaseApiResponse());
        } else {
            // Authenticates with the stored session token, not a caller-supplied one, so it only
            // makes sense while a token is saved.
            return mCustomerRestClient.sendLoginUpdateEmail(accountSessionManager.getCustomerToken(), "application/json", accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName())
                    .map(response -> parseResponse(response, new BaseApiResponseParser()))
                    .onErrorResumeNext(throwable -> {
                        CrashlyticsUtils.logException(throwable, CUSTOMER_CRASH_INDEX);
                        return Observable.just(parseResponse(throwable, new BaseApiResponseParser()));
                    });
        }
    }

    /**
     * Fire-and-forget: nothing is returned, and the request is sent only while a session is logged
     * in. It runs on the io scheduler, its outcome is only logged on the main thread, and it does
     * not check whether the feature is enabled.
     */
    public void acceptPrivacyPolicyAgreement() {
        if (accountSessionManager.isLogged()) {
            mCustomerRestClient.privacyPoliceAgreement(EMPTY_BODY, accountSessionManager.getCustomerId(), accountSessionManager.getCustomerToken(), accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> Log.d(TAG, "Success"),
                            throwable -> Log.e(TAG, "Error on privacy policy agreement", throwable));

        }
    }

    /**
     * No feature check, parsing or error mapping happens here, so errors reach the subscriber.
     */
    public Observable<Response<ResponseBody>> crRegisterEmail(SpaceyCRRequest body) {
        return mCustomerRestClient.crRegisterEmail(body, accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName());
    }

    /**
     * email must be non-null, since isEmpty is called on it. An empty email makes no request and
     * emits a response parsed from a locally built Throwable.
     */
    public Observable<BaseApiResponse> resendEmailValidation(String email) {
        Map<String, String> body = new HashMap<>();
        if (!email.isEmpty()) {
            // Uses the e-mail instead of a customerId to resend the e-mail.

            body.put("login", email);
            // The first argument is passed as null, and the account is identified only by the
            // login entry in the body.
            return mCustomerRestClient.resendEmailWithoutCustomerId(null, body, accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName())
                    .map(response -> parseResponse(response, new BaseApiResponseParser()))
                    .onErrorResumeNext(throwable -> {
                        // Logged without the Customer crash index that the other calls use.
                        CrashlyticsUtils.logException(throwable);
                        return Observable.just(parseResponse(throwable, new BaseApiResponseParser()));
                    });
        } else {
            return Observable.just(parseResponse(new Throwable("no customerId nor e-mail"), new BaseApiResponseParser()));
        }
    }

    /**
     * Uses the current session's customer id and token, returns the raw body and lets errors
     * through unmapped.
     */
    public Observable<ResponseBody> requestDeletion() {
        return mCustomerRestClient.requestDeletion(accountSessionManager.getCustomerId(), accountSessionManager.getCustomerToken(), accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName());
    }
}
