/*
 * Registration form for personal data: email, password, name, document, birth date, phone, gender,
 * mailing opt-in and a privacy policy link. onCreateView stores the inflated view in mView, and
 * initViews binds every inherited field from it and then applies input types. The mailing switch
 * only copies its checked state into the inherited isNotificationPromotion flag.
 */
package com.b2w.main.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.b2w.droidwork.form.FloatLabelFormEditText;
import com.b2w.droidwork.fragment.account.PersonalInfoRegisterFragment;
import com.b2w.main.R;

public class ShoptimePersonalInfoRegisterFragment extends PersonalInfoRegisterFragment {

    public static ShoptimePersonalInfoRegisterFragment newInstance() {
        return new ShoptimePersonalInfoRegisterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_personal_info_register, container, false);
        return mView;
    }

    @Override
    protected void initViews() {
        //personal data
        mUserEmail = (FloatLabelFormEditText) mView.findViewById(R.id.user_login);
        // All of these lookups must find their ids in fragment_personal_info_register; the casts
        // assume the widget types declared there.
        mUserPassword = (FloatLabelFormEditText) mView.findViewById(R.id.user_password);
        mUserPasswordChange = (TextView) mView.findViewById(R.id.user_password_change);
        mUserFullName = (FloatLabelFormEditText) mView.findViewById(R.id.user_full_name);
        mUserDocument = (FloatLabelFormEditText) mView.findViewById(R.id.user_document);
        mUserDateOfBirth = (FloatLabelFormEditText) mView.findViewById(R.id.user_birth_date);
        mUserPhone = (FloatLabelFormEditText) mView.findViewById(R.id.user_phone);
        mUserLoginValidateProgress = (ProgressBar) mView.findViewById(R.id.user_login_progress);
        mUserGenderRadioGroup = (RadioGroup) mView.findViewById(R.id.user_gender);
        mGenderMale = (RadioButton) mView.findViewById(R.id.gender_male);
        mGenderFemale = (RadioButton) mView.findViewById(R.id.gender_female);

        mMailingOptIn = (Switch) mView.findViewById(R.id.mailing);
        // The switch is treated as optional in the layout. Its listener is attached only when it
        // is found, so isNotificationPromotion keeps its default otherwise.
        if (mMailingOptIn != null){
            mMailingOptIn.setOnCheckedChangeListener(onMailingOptinChanged());
        }
        mPrivacyPolicyText = (TextView) mView.findViewById(R.id.privacy_policy_text);
        // Unlike the switch, this text view has no null check, so the layout must contain
        // privacy_policy_text.
        mPrivacyPolicyText.setOnClickListener(v -> openPrivacyPolicyActivity());

        // Input types are applied last, after every field reference above has been assigned.
        setInputTypes();
    }

    /**
     * The listener writes the new checked state straight into isNotificationPromotion each time
     * the switch is toggled, so the flag always matches the last toggle.
     */
    protected CompoundButton.OnCheckedChangeListener onMailingOptinChanged() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                isNotificationPromotion = isChecked;
            }
        };
    }
}
