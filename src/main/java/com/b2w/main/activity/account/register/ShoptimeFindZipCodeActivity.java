/*
 * Shows the zip-code search step in the shared register layout and container. It supplies the
 * Shoptime zip-code fragment for the base activity to place and inflates the account-register
 * menu. All other behaviour comes from FindZipCodeActivity.
 */
package com.b2w.main.activity.account.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.b2w.droidwork.activity.account.FindZipCodeActivity;
import com.b2w.droidwork.fragment.account.BaseRegisterFragment;
import com.b2w.main.R;
import com.b2w.main.fragment.account.ShoptimeFindZipCodeFragment;

/**
 * Activity for showing the search zip code screen and setting and validating the address.
 * <p/>
 * This activity has special customizations for shoptime.
 */
public class ShoptimeFindZipCodeActivity extends FindZipCodeActivity {

    public static Intent newActivity(Context context) {
        return new Intent(context, ShoptimeFindZipCodeActivity.class);
    }

    /**
     * Only delegates to the base class; the override adds no behaviour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseRegisterFragment getRegisterFragment() {
        return new ShoptimeFindZipCodeFragment();
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected int getContainerId() {
        return R.id.registerContainer;
    }

    /**
     * Returning true makes the inflated menu visible; item handling is inherited, since this class
     * does not override it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account_register, menu);

        return true;
    }
}
