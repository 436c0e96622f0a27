/*
 * Hosts the address registration form in the shared register layout, hides the person-type
 * selector, and drives submission from a toolbar done action. The base activity places the
 * fragment returned by getRegisterFragment into the container given by getContainerId.
 * onOptionsItemSelected calls doRegister on mFragment and reacts through an Observer. When the
 * call ends, loading is hidden and the done item is shown again. An Intent it produces becomes the
 * activity result and is passed to createAccount.
 */
package com.b2w.main.activity.account.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.b2w.droidwork.activity.account.AddressRegisterActivity;
import com.b2w.droidwork.fragment.account.BaseRegisterFragment;
import com.b2w.main.R;
import com.b2w.main.fragment.account.ShoptimeAddressRegisterFragment;

import rx.Observer;

/**
 * Activity for setting and validating the address.
 */
public class ShoptimeAddressRegisterActivity extends AddressRegisterActivity {

    public static Intent newActivity(Context context) {
        return new Intent(context, ShoptimeAddressRegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The person-type selector is hidden, so this screen never offers that choice.
        findViewById(R.id.person_type_selector).setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account_register, menu);

        return true;
    }

    @Override
    public void dismissDeleteButton() {
        // Kept empty so the delete button is never dismissed.
    }

    @Override
    protected BaseRegisterFragment getRegisterFragment() {
        return new ShoptimeAddressRegisterFragment();
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected int getContainerId() {
        return R.id.registerContainer;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            showLoading();
            // Hiding the done item blocks a second submission while doRegister is in progress;
            // onCompleted shows it again.
            item.setVisible(false);

            mFragment.doRegister(new Observer<Intent>() {
                @Override
                public void onCompleted() {
                    hideLoading();
                    item.setVisible(true);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Errors share the completion path, so after a failure the loading indicator
                    // is also hidden and the done item reappears.
                    onCompleted();
                }

                @Override
                public void onNext(Intent intent) {
                    setResult(RESULT_OK, intent);

                    // onNext does not touch loading or the done item; only onCompleted or onError
                    // restore them.
                    createAccount(intent);
                }
            });

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
