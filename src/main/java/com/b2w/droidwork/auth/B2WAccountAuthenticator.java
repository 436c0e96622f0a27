package com.b2w.droidwork.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The AccountManager authenticator of the app's account type. Adding an account, or asking for a
 * token that the account does not hold yet, opens the app's login screen (from
 * getAuthenticatorActivityIntent), which answers the AccountManager request itself.
 */
public abstract class B2WAccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * The login screen reads the account type under this key.
     */
    public static final String ACCOUNT_TYPE = "ACCOUNT_TYPE";

    protected Context mContext;

    public B2WAccountAuthenticator(Context context) {
        super(context);
        mContext = context;
    }

    public abstract Intent getAuthenticatorActivityIntent();

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        return loginIntentBundle(response, accountType);
    }

    /**
     * The stored token when the account has one; otherwise the login screen.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        String authToken = AccountManager.get(mContext).peekAuthToken(account, authTokenType);
        if (!TextUtils.isEmpty(authToken)) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }
        return loginIntentBundle(response, account.type);
    }

    private Bundle loginIntentBundle(AccountAuthenticatorResponse response, String accountType) {
        Intent intent = getAuthenticatorActivityIntent();
        intent.putExtra(ACCOUNT_TYPE, accountType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return authTokenType;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
