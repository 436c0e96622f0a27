/*
 * Tells the shared B2W account authenticator which activity handles sign-in. It returns an
 * explicit intent for ShoptimeAuthenticatorActivity, built with the context held by the base
 * class.
 */
package com.b2w.main.auth;

import android.content.Context;
import android.content.Intent;

import com.b2w.droidwork.auth.B2WAccountAuthenticator;
import com.b2w.main.activity.account.ShoptimeAuthenticatorActivity;

public class ShoptimeAccountAuthenticator extends B2WAccountAuthenticator {

    public ShoptimeAccountAuthenticator(Context context) {
        super(context);
    }

    @Override
    public Intent getAuthenticatorActivityIntent() {
        return new Intent(mContext, ShoptimeAuthenticatorActivity.class);
    }
}
