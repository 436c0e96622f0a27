/*
 * Obtains and refreshes the customer's login token. Credential and social-token logins, and e-mail
 * token validation, call the customer token client. A response without errors saves login, token
 * and id into the shared AccountSessionManager. Login failures are reported to New Relic and
 * emitted as a LoginResponse that holds the error. When a session is already logged in, the
 * credentials login first asks CustomerApiService whether the stored token is still valid, and
 * only logs in again if it is not.
 */
package com.b2w.droidwork.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Log;

import com.b2w.droidwork.analytics.constants.LoginOrigin;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.CustomerTokenRestClient;
import com.b2w.droidwork.util.NewRelicUtil;
import com.b2w.dto.model.b2wapi.customer.LoginResponse;

import io.galvidor.core.config.APIFlow;
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager;
import io.galvidor.core.service.BaseApiService;

import java.util.HashMap;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.functions.Action1;

public class CustomerTokenApiService extends BaseApiService {

    private static final String B2W_LOGIN_CONTENT_TYPE = "application/vnd.login.b2w+json";
    private static final String B2W_EMAIL_VALIDATION_CONTENT_TYPE = "application/vnd.validate.email.token.b2w+json";
    private static final String LOGIN = "login";
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String TAG = "CustomerToken";

    private final Context mContext;
    private final Feature customerTokenServiceFeature;
    private final CustomerTokenRestClient customerTokenRestClient;
    private final CustomerApiService mCustomerApiService;
    /**
     * Resolved from Koin first in the constructor. It supplies the device data and session state
     * and receives saved tokens.
     */
    private AccountSessionManager accountSessionManager;

    /**
     * Defaults to the NPF flow.
     */
    public CustomerTokenApiService(Context context) {
        this(context, APIFlow.NPF);
    }

    public CustomerTokenApiService(Context context, APIFlow apiFlow) {
        accountSessionManager = KoinJavaComponent.get(AccountSessionManager.class);
        mContext = context;
        customerTokenServiceFeature = B2WApplication.getFeatureByService("customer_token_service");
        APIFlow flow = apiFlow;
        // The customer_token_service staging extra changes only this client's endpoint.
        if (customerTokenServiceFeature.getBooleanExtra("useStagingEndpoint", false)) {
            flow = APIFlow.STAGING;
        }

        // The nested service receives the caller's apiFlow rather than flow and applies its own
        // customer_service staging switch.
        mCustomerApiService = new CustomerApiService(apiFlow);
        customerTokenRestClient = mServiceFactory.getSecureJsonWithContextService(CustomerTokenRestClient.class, customerTokenServiceFeature.getEndpoint(flow), customerTokenServiceFeature.getApiKey());
    }

    /**
     * Uses the main Android account: its name and the password stored in AccountManager. With no
     * account, empty strings are sent as login and password.
     */
    public Observable<LoginResponse> login(final LoginOrigin origin) {

        if (!customerTokenServiceFeature.isEnabled()) {
            return Observable.just(new LoginResponse());
        }

        Account account = accountSessionManager.getMainAccount();
        String username = "";
        String password = "";

        if (account != null) {
            username = account.name;

            AccountManager accountManager = AccountManager.get(mContext);
            password = accountManager.getPassword(account);
        }

        return login(origin, username, password);
    }

    public Observable<LoginResponse> login(final LoginOrigin origin, final String login, final String password) {

        if (!customerTokenServiceFeature.isEnabled()) {
            return Observable.just(new LoginResponse());
        } else {
            Map<String, String> loginInfo = new HashMap<>();
            loginInfo.put(LOGIN, login);
            loginInfo.put("password", password);
            // A valid token short-circuits to the stored session data without a login request. An
            // invalid one triggers a fresh login marked as coming from a logged-in customer. If
            // the customer feature is disabled, validation emits nothing, and this Observable
            // completes empty.
            if (accountSessionManager.isLogged()) {
                return getValidateTokenObservable()
                        .flatMap(isValid -> {
                            if (!isValid) {
                                return getLoginObservable(origin, loginInfo, true);
                            }

                            return getCurrentLoginResponseObservable();
                        });
            } else {
                return getLoginObservable(origin, loginInfo, false);
            }
        }
    }

    /**
     * Logs in with a Facebook or Google access token, sent as "accessToken" in the login body.
     * A disabled feature yields an empty LoginResponse; failures come back as a LoginResponse
     * carrying the error, as in the credentials login.
     */
    public Observable<LoginResponse> login(final LoginOrigin origin, final String accessToken) {
        if (!customerTokenServiceFeature.isEnabled()) {
            return Observable.just(new LoginResponse());
        }
        Map<String, String> loginInfo = new HashMap<>();
        loginInfo.put(ACCESS_TOKEN, accessToken);
        // Unlike the credentials login, no token validation runs first; the logged-in state is
        // only passed along.
        return getLoginObservable(origin, loginInfo, accountSessionManager.isLogged());
    }

    /**
     * Has no feature check and no error mapping, so errors reach the subscriber. Responses without
     * errors update the saved token.
     */
    public Observable<LoginResponse> validateEmailToken(String customerId, String emailToken) {

        String contentType = B2W_EMAIL_VALIDATION_CONTENT_TYPE;
        return customerTokenRestClient.validateEmailToken(contentType, emailToken, customerId, accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName(), true).doOnNext(updateCustomerToken());
    }

    private Observable<LoginResponse> getLoginObservable(LoginOrigin action, Map<String, String> loginInfo, final Boolean customerWasLoggedIn) {
        String contentType = B2W_LOGIN_CONTENT_TYPE;
        final String origin = String.format("Origin: %s", action);

        // doOnNext sits before onErrorResumeNext, so a LoginResponse built from an error is
        // emitted but never passed to updateCustomerToken.
        return customerTokenRestClient.login(origin, contentType, loginInfo, accountSessionManager.getAndroidId(), accountSessionManager.getAndroidDeviceName(), customerWasLoggedIn)
                .doOnNext(updateCustomerToken())
                .onErrorResumeNext(error -> {
                    LoginResponse loginResponse = new LoginResponse(error);

                    NewRelicUtil.INSTANCE.logCustomEvent("MobileApps:CustomerToken", "LoginRequestFailed", loginResponse);
                    return Observable.just(loginResponse);
                });
    }

    private Observable<Boolean> getValidateTokenObservable() {
        return mCustomerApiService.validateCustomerToken(accountSessionManager.getCustomerId(), accountSessionManager.getCustomerToken());
    }

    private Observable<LoginResponse> getCurrentLoginResponseObservable() {
        // Rebuilds a response from the session's stored e-mail, id and token without any request.
        return Observable.just(new LoginResponse(accountSessionManager.getCustomerEmail(), accountSessionManager.getCustomerId(), accountSessionManager.getCustomerToken()));
    }

    private Action1<LoginResponse> updateCustomerToken() {
        return response -> {
            // Responses with errors leave the stored session untouched.
            if (!response.hasErrors()) {
                Log.d(TAG, "Updating customer token");
                accountSessionManager.saveUserInformation(response.getLogin(), response.getToken(), response.getId());
            }
        };
    }
}
