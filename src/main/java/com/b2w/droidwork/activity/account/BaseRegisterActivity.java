package com.b2w.droidwork.activity.account;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.fragment.account.BaseRegisterFragment;
import com.b2w.droidwork.service.CustomerApiService;
import com.b2w.dto.model.b2wapi.customer.Customer;

/**
 * Hosts one register step (mFragment, from getRegisterFragment) in the container that
 * getContainerId names; subclasses place it and run its actions.
 */
public abstract class BaseRegisterActivity extends BaseActionBarActivity {

    protected BaseRegisterFragment mFragment;
    protected Customer mCustomer;
    protected CustomerApiService mCustomerApiService;

    protected abstract BaseRegisterFragment getRegisterFragment();

    protected abstract int getContainerId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFragment = getRegisterFragment();
        mCustomerApiService = new CustomerApiService();
        super.onCreate(savedInstanceState);
    }

    /**
     * A shown "processing" dialog; the caller dismisses it.
     */
    protected ProgressDialog showDialog() {
        return ProgressDialog.show(this, null, mIdentifierUtils.getStringByIdentifier("account_register_processing"));
    }

    protected void showAlert(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    protected void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }
}
