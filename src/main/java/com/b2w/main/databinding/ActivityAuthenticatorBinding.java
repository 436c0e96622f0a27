/*
 * Holds typed references to the login screen's views so callers need not look each one up by ID.
 * Both inflate methods build the layout and then pass its root to bind, which finds each required
 * child, casts the root to ConstraintLayout and wraps the privacy-policy child in its own binding.
 * Only then does bind call the private constructor. If any required view is absent, bind builds
 * nothing and throws with that view's resource name, so a returned binding never has an empty
 * field.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAuthenticatorBinding implements ViewBinding {
    /**
     * This is the same object as authenticatorDialog, because bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alreadyRegistered;

    @NonNull
    public final TextView authInvalidCredentials;

    /**
     * This is the layout root itself, not a child found by ID.
     */
    @NonNull
    public final ConstraintLayout authenticatorDialog;

    @NonNull
    public final TextView facebookRecoverText;

    @NonNull
    public final TextView forgotPassword;

    @NonNull
    public final TextView forgotPasswordDisclaimer;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final TextView newAccount;

    /**
     * This field is a nested binding over the included layout, not a plain view, so that layout's
     * own children are reached through it.
     */
    @NonNull
    public final ItemPrivacyPolicyTermsOfUseBinding privacyPolicyTermsOfUse;

    @NonNull
    public final TextInputEditText userLogin;

    @NonNull
    public final TextInputLayout userLoginInputLayout;

    @NonNull
    public final TextInputEditText userPassword;

    @NonNull
    public final TextInputLayout userPasswordInputLayout;

    /**
     * Only bind calls this constructor, after each lookup has come back non-null. It only stores
     * what it is given.
     */
    private ActivityAuthenticatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alreadyRegistered, @NonNull TextView authInvalidCredentials,
            @NonNull ConstraintLayout authenticatorDialog, @NonNull TextView facebookRecoverText,
            @NonNull TextView forgotPassword, @NonNull TextView forgotPasswordDisclaimer,
            @NonNull Button loginButton, @NonNull TextView newAccount,
            @NonNull ItemPrivacyPolicyTermsOfUseBinding privacyPolicyTermsOfUse,
            @NonNull TextInputEditText userLogin, @NonNull TextInputLayout userLoginInputLayout,
            @NonNull TextInputEditText userPassword,
            @NonNull TextInputLayout userPasswordInputLayout) {
        this.rootView = rootView;
        this.alreadyRegistered = alreadyRegistered;
        this.authInvalidCredentials = authInvalidCredentials;
        this.authenticatorDialog = authenticatorDialog;
        this.facebookRecoverText = facebookRecoverText;
        this.forgotPassword = forgotPassword;
        this.forgotPasswordDisclaimer = forgotPasswordDisclaimer;
        this.loginButton = loginButton;
        this.newAccount = newAccount;
        this.privacyPolicyTermsOfUse = privacyPolicyTermsOfUse;
        this.userLogin = userLogin;
        this.userLoginInputLayout = userLoginInputLayout;
        this.userPassword = userPassword;
        this.userPasswordInputLayout = userPasswordInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params from the XML are not applied until some container
     * adds it.
     */
    @NonNull
    public static ActivityAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added by hand, so the returned binding's
        // root is the layout root, not parent. Parent is still passed so the root gets layout
        // params made for it.
        View root = inflater.inflate(R.layout.activity_authenticator, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticatorBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // id is set before each lookup, so at any break it still holds the ID that failed.
            // Setting it after the lookup would report the wrong view.
            id = R.id.already_registered;
            TextView alreadyRegistered = ViewBindings.findChildViewById(rootView, id);
            if (alreadyRegistered == null) {
                break missingId;
            }

            id = R.id.auth_invalid_credentials;
            TextView authInvalidCredentials = ViewBindings.findChildViewById(rootView, id);
            if (authInvalidCredentials == null) {
                break missingId;
            }

            // The dialog is the root, so it is cast, not searched for. A root of another type
            // throws ClassCastException here, after the first two lookups have passed.
            ConstraintLayout authenticatorDialog = (ConstraintLayout) rootView;

            id = R.id.facebook_recover_text;
            TextView facebookRecoverText = ViewBindings.findChildViewById(rootView, id);
            if (facebookRecoverText == null) {
                break missingId;
            }

            id = R.id.forgot_password;
            TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassword == null) {
                break missingId;
            }

            id = R.id.forgot_password_disclaimer;
            TextView forgotPasswordDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordDisclaimer == null) {
                break missingId;
            }

            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.new_account;
            TextView newAccount = ViewBindings.findChildViewById(rootView, id);
            if (newAccount == null) {
                break missingId;
            }

            id = R.id.privacy_policy_terms_of_use;
            View privacyPolicyTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTermsOfUse == null) {
                break missingId;
            }
            // An exception from the nested bind leaves this method directly and does not take the
            // missing-ID path below.
            ItemPrivacyPolicyTermsOfUseBinding binding_privacyPolicyTermsOfUse = ItemPrivacyPolicyTermsOfUseBinding.bind(privacyPolicyTermsOfUse);

            id = R.id.user_login;
            TextInputEditText userLogin = ViewBindings.findChildViewById(rootView, id);
            if (userLogin == null) {
                break missingId;
            }

            id = R.id.user_login_input_layout;
            TextInputLayout userLoginInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLoginInputLayout == null) {
                break missingId;
            }

            id = R.id.user_password;
            TextInputEditText userPassword = ViewBindings.findChildViewById(rootView, id);
            if (userPassword == null) {
                break missingId;
            }

            id = R.id.user_password_input_layout;
            TextInputLayout userPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (userPasswordInputLayout == null) {
                break missingId;
            }

            // This line is reached only when every lookup succeeded. The root is cast again to
            // fill the private root field.
            return new ActivityAuthenticatorBinding((ConstraintLayout) rootView, alreadyRegistered,
                authInvalidCredentials, authenticatorDialog, facebookRecoverText, forgotPassword,
                forgotPasswordDisclaimer, loginButton, newAccount,
                binding_privacyPolicyTermsOfUse, userLogin, userLoginInputLayout, userPassword,
                userPasswordInputLayout);
        }
        // getResourceName returns the full name. For example, if login_button is missing, the
        // message ends in id/login_button.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a half-filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
