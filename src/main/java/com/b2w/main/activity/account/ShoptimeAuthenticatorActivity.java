/*
 * Supplies the login screen's app-specific pieces to BaseAuthenticatorActivity: the layout, looked
 * up by name through mIdentifierUtils, the registration intent, and the analytics key. The base
 * class decides when each hook runs.
 */
package com.b2w.main.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.b2w.droidwork.activity.account.BaseAuthenticatorActivity;
import com.b2w.main.R;
import com.b2w.myaccount.activities.AccountRegisterActivity;

public class ShoptimeAuthenticatorActivity extends BaseAuthenticatorActivity {

    public static Intent newActivity(Context context) {
        return new Intent(context, ShoptimeAuthenticatorActivity.class);
    }

    @Override
    public Intent getPersonalInfoRegisterActivityIntent() {
        return AccountRegisterActivity.newActivity(this);
    }

    @Override
    protected Integer getActivityLayout() {
        return mIdentifierUtils.getLayoutByIdentifier("activity_authenticator");
    }

    @Override
    protected void onLoginSuccess(Bundle extras) {}

    @Override
    public int getAnalyticsKey() {
        return R.string.analytics_key_login;
    }
}
