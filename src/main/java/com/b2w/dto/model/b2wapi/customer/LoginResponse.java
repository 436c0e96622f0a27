/*
 * Result of a login call: a token, status, login and ids on success, or an error carried by the
 * base response. The three-argument constructor marks the response as authenticated. Status codes
 * are compared as plain strings. shouldForceLogout tells callers to end the session on
 * unauthorized or unprocessable errors.
 */
package com.b2w.dto.model.b2wapi.customer;

import com.b2w.dto.model.b2wapi.response.BaseApiResponse;

public class LoginResponse extends BaseApiResponse {

    public static final String CREATED_STATUS_CODE = "CREATED";
    public static final String AUTHENTICATED_CODE = "AUTHENTICATED";
    public static final String FEDERATED_FACEBOOK_CODE = "FEDERATED_FACEBOOK";

    private String token;
    private String status;
    private String login;
    private String externalId;
    private String id;

    public LoginResponse() {
        super();
    }

    public LoginResponse(String login, String id, String token) {
        super();
        this.login = login;
        this.id = id;
        this.token = token;
        // Same value as AUTHENTICATED_CODE.
        this.status = "AUTHENTICATED";
    }

    public LoginResponse(Throwable error) {
        super(error);
    }

    @Override
    public String getToken() {
        return this.token;
    }

    @Override
    @SuppressWarnings("unused")
    public String getId() {
        return id;
    }

    @SuppressWarnings("unused")
    public String getLogin() {
        return login;
    }

    @SuppressWarnings("unused")
    public String getExternalId() {
        return externalId;
    }

    public String getStatus() {
        return status;
    }

    @SuppressWarnings("unused")
    public Boolean hasCreatedNewAccount() {
        return CREATED_STATUS_CODE.equals(getStatus());
    }

    public Boolean shouldForceLogout() {
        // Gives false whenever there are no errors, so a successful response never forces a
        // logout.
        return hasErrors() && (getErrorResponse().isUnauthorized() || getErrorResponse().isUnprocessableEntity());
    }
}
