/*
 * Shows the personal-data registration step, with a customer-type spinner in the toolbar and the
 * person-type selector hidden. Each spinner selection styles the shown entry, installs a new
 * ShoptimePersonalInfoRegisterFragment into registerContainer and reports the sign-up state with
 * the chosen customer type. The done action shows loading, hides the item and passes it to
 * validateRegister. The next step of the flow is ShoptimeAddressRegisterActivity, returned by
 * getAddressRegisterActivityIntent.
 */
package com.b2w.main.activity.account.register;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.b2w.droidwork.activity.account.PersonalInfoRegisterActivity;
import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.droidwork.fragment.account.BaseRegisterFragment;
import com.b2w.main.R;
import com.b2w.main.fragment.account.ShoptimePersonalInfoRegisterFragment;

public class ShoptimePersonalInfoRegisterActivity extends PersonalInfoRegisterActivity implements ActionBar.OnNavigationListener {

    /**
     * Spinner position for the personal customer type; every other position is treated as the PJ
     * type.
     */
    public static final int POS_PERSONAL = 0;
    private static final String PF = "PF";
    private static final String PJ = "PJ";

    public static Intent newActivity(Context context) {
        return new Intent(context, ShoptimePersonalInfoRegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        removeToolbarShadow();

        initCustomerTypeSpinner();

        findViewById(R.id.person_type_selector).setVisibility(View.GONE);
    }

    /**
     * Binds the inherited mCustomerTypeSpinner to the toolbar spinner and fills it from the
     * account_register_type string array, using one row layout for the closed spinner and another
     * for the drop-down.
     */
    private void initCustomerTypeSpinner() {
        mCustomerTypeSpinner = (Spinner) findViewById(R.id.spinner_toolbar);

        final String[] types = getResources().getStringArray(R.array.account_register_type);
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(this, R.layout.item_register_default, types);
        listAdapter.setDropDownViewResource(R.layout.item_register);

        mCustomerTypeSpinner.setAdapter(listAdapter);
        mCustomerTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Child 0 of the spinner is the view for the current selection, so it gets the primary
            // colour and a bold face. The cast needs the item_register_default layout root to be a
            // TextView.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(ResourcesCompat.getColor(getResources(),
                                                                                        R.color.color_primary, null));
                ((TextView) parent.getChildAt(0)).setTypeface(null, Typeface.BOLD);

                // A new fragment replaces the current one on every selection, so what was entered
                // in the old form is not carried over; the fragment class is the same for both
                // types.
                mFragment = ShoptimePersonalInfoRegisterFragment.newInstance();

                // For example, position 0 gives PF, and position 1 or any later position gives PJ.
                String customerType = position == POS_PERSONAL ? PF : PJ;

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.registerContainer, mFragment)
                        .commit();

                // The customer type is used only here, for analytics, together with the inherited
                // mOrigin.
                AnalyticsHelper.getInstance().trackADBMobileSignUpState(mOrigin, customerType);
            }

            // Left empty, so the current fragment stays in place.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected BaseRegisterFragment getRegisterFragment() {
        return new ShoptimePersonalInfoRegisterFragment();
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account_register, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            showLoading();
            item.setVisible(false);

            // validateRegister receives the item after it is hidden, so making it visible again
            // depends on that call.
            validateRegister(item);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Action-bar navigation callback that installs a fresh fragment without the analytics call or
     * styling done by the spinner listener; returning true marks the event handled.
     */
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        mFragment = ShoptimePersonalInfoRegisterFragment.newInstance();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.registerContainer, mFragment)
                .commit();

        return true;
    }

    /**
     * Names the activity the base flow opens for the address step.
     */
    @Override
    protected Intent getAddressRegisterActivityIntent() {
        return ShoptimeAddressRegisterActivity.newActivity(this);
    }
}
