/*
 * Address registration form that fills in a generic base fragment with its own layout, styling and
 * search screen. onCreateView inflates and stores mView, and initViews reads every field from it,
 * so initViews must run after onCreateView. The zip-code lookup launches the find-zip-code
 * activity. An analytics screen hit is sent each time the fragment becomes visible to the user.
 */
package com.b2w.main.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andreabaccega.widget.FormEditText;
import com.b2w.droidwork.analytics.GoogleAnalytics;
import com.b2w.droidwork.form.FloatLabelFormEditText;
import com.b2w.droidwork.fragment.account.AddressRegisterFragment;
import com.b2w.main.R;
import com.b2w.main.activity.account.register.ShoptimeFindZipCodeActivity;

public class ShoptimeAddressRegisterFragment extends AddressRegisterFragment {

    @Override
    public Intent getAddressSearchIntent() {
        return ShoptimeFindZipCodeActivity.newActivity(getLifecycleActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is stored in the inherited mView field, because initViews and the base class
        // look up widgets through it rather than through getView.
        mView = inflater.inflate(R.layout.fragment_address_register, container, false);
        return mView;
    }

    @Override
    protected void initViews() {
        // Each cast must match the widget type in fragment_address_register; a mismatch throws
        // ClassCastException.
        mRecipientName = (FloatLabelFormEditText) mView.findViewById(R.id.recipient_name);
        mUserZipCode = (FloatLabelFormEditText) mView.findViewById(R.id.user_zip_code);
        mUserAddress = (FloatLabelFormEditText) mView.findViewById(R.id.user_address);
        mUserAddressNumber = (FloatLabelFormEditText) mView.findViewById(R.id.user_address_number);
        mUserAddressReference = (FloatLabelFormEditText) mView.findViewById(R.id.user_address_reference);
        mUserAddressExtra = (FloatLabelFormEditText) mView.findViewById(R.id.user_address_extra);
        mUserAddressNeighborhood = (FloatLabelFormEditText) mView.findViewById(R.id.user_address_neighborhood);
        mUserAddressCityState = (FloatLabelFormEditText) mView.findViewById(R.id.user_address_city_state);
        mUserZipProgress = (ProgressBar) mView.findViewById(R.id.user_zip_progress);
        mCompleteRegistrationDisclaimer = (LinearLayout) mView.findViewById(R.id.complete_registration_disclaimer);
        mFindZipTextView = (TextView) mView.findViewById(R.id.user_find_zip_code);

        //Style
        for(FormEditText formEditText : getFormFields()) {
            // Every field returned by getFormFields gets the same background. The zip code and
            // extra fields are then styled again on their inner EditText below.
            formEditText.setBackgroundResource(R.drawable.shoptime_edit_text_holo_light);
        }
        // The background is set on the inner EditText that FloatLabelFormEditText wraps, not on
        // the wrapper.
        mUserZipCode.getEditText().setBackgroundResource(R.drawable.shoptime_edit_text_holo_light);
        mUserAddressExtra.getEditText().setBackgroundResource(R.drawable.shoptime_edit_text_holo_light);
        mUserAddressExtra.getEditText().setTextIsSelectable(true);
        mUserAddressReference.getEditText().setTextIsSelectable(true);

        getLifecycleActivity().setTitle(getString(R.string.account_register_address_title));
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The screen is tracked only when the hint turns true; hiding the fragment sends no event.
        // The call to super runs first so the base class keeps its own visibility state.
        if (isVisibleToUser) {
            GoogleAnalytics.trackScreen(getString(R.string.analytics_key_address), "Cadastro");
        }
    }
}
