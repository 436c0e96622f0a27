/*
 * Runs the personal-info step of sign-up: onCreate reads the "origin" extra, tracks the page view
 * and shows the form fragment. validateRegister asks the fragment to register. On success, a
 * purchase-flow origin forwards the data to the address screen with request code 2, and any other
 * origin creates the account at once through doRegister. onActivityResult then closes this screen
 * once the address step succeeds.
 */
package com.b2w.droidwork.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Spinner;

import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.analytics.GoogleAnalytics;
import com.b2w.droidwork.analytics.constants.LoginOrigin;

import rx.Observer;

public abstract class PersonalInfoRegisterActivity extends BaseRegisterActivity {

    protected String mOrigin = "";
    protected Spinner mCustomerTypeSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The origin must name a LoginOrigin constant, since validateRegister later passes it to
        // LoginOrigin.valueOf.
        mOrigin = getIntent().getExtras().getString("origin");
        FacebookUtils.getInstance().trackSignUpPageView(mOrigin);
        GoogleAnalytics.trackScreen("SignUpPF", null);

        getSupportFragmentManager().beginTransaction().replace(getContainerId(), mFragment)
                .setTransition(0).commit();
    }

    protected void validateRegister(final MenuItem item) {
        mFragment.doRegister(new Observer<Intent>() {
            @Override
            public void onCompleted() {
                // Runs on success and, through onError, on failure, so the loading indicator
                // clears and the menu item is shown again either way.
                hideLoading();
                item.setVisible(true);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
            }

            @Override
            public void onNext(Intent intent) {
                // Set before branching; on the purchase path, onActivityResult later replaces it
                // with the address screen's data.
                setResult(RESULT_OK, intent);

                if (LoginOrigin.valueOf(mOrigin).isPurchaseFlow()) {
                    proceedToAddressRegister(intent);
                } else {
                    doRegister();
                }

            }
        });
    }

    protected void doRegister() {
        mFragment.doCreate(new Observer<Intent>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                onCompleted();
            }

            @Override
            public void onNext(Intent intent) {

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Opens the address registration screen, passing on the extras of the given intent.
     */
    protected void proceedToAddressRegister(Intent intent) {
        Intent forwardIntent = getAddressRegisterActivityIntent();
        forwardIntent.putExtras(intent.getExtras());
        // Request code 2 is the one onActivityResult checks for.
        startActivityForResult(forwardIntent, 2);
    }

    protected abstract Intent getAddressRegisterActivityIntent();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A successful address result is passed back to this screen's caller and
        // this screen closes. Any other result leaves it open.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }

    }

}
