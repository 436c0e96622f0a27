/*
 * Exposes the views of the fragment_customer_support layout. Its root is a ScrollView that is also
 * stored as customerSupportScroll. The inflate overloads delegate to bind, which resolves eight
 * children by id one at a time. On the first miss, bind throws with that view's resource name. The
 * root itself is never looked up, because it is the view passed into bind.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;
import com.b2w.main.customview.ForegroundSelectorTextView;

public final class FragmentCustomerSupportBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView aboutAppVersion;

    @NonNull
    public final TextView buttonDebugMode;

    @NonNull
    public final ForegroundSelectorTextView buttonEmailSuggestion;

    @NonNull
    public final ForegroundSelectorTextView buttonRateGooglePlay;

    @NonNull
    public final Button buttonResetConfigs;

    @NonNull
    public final TextView companyInfoText;

    /**
     * Refers to the same object as rootView. Both come from casting the view passed to bind.
     */
    @NonNull
    public final ScrollView customerSupportScroll;

    @NonNull
    public final ForegroundSelectorTextView tvOpenPrivacyPolicy;

    @NonNull
    public final ForegroundSelectorTextView tvSecurityGuide;

    /**
     * Private, so instances are built only by bind once all eight looked-up views are non-null.
     */
    private FragmentCustomerSupportBinding(@NonNull ScrollView rootView,
            @NonNull TextView aboutAppVersion, @NonNull TextView buttonDebugMode,
            @NonNull ForegroundSelectorTextView buttonEmailSuggestion,
            @NonNull ForegroundSelectorTextView buttonRateGooglePlay,
            @NonNull Button buttonResetConfigs, @NonNull TextView companyInfoText,
            @NonNull ScrollView customerSupportScroll,
            @NonNull ForegroundSelectorTextView tvOpenPrivacyPolicy,
            @NonNull ForegroundSelectorTextView tvSecurityGuide) {
        this.rootView = rootView;
        this.aboutAppVersion = aboutAppVersion;
        this.buttonDebugMode = buttonDebugMode;
        this.buttonEmailSuggestion = buttonEmailSuggestion;
        this.buttonRateGooglePlay = buttonRateGooglePlay;
        this.buttonResetConfigs = buttonResetConfigs;
        this.companyInfoText = companyInfoText;
        this.customerSupportScroll = customerSupportScroll;
        this.tvOpenPrivacyPolicy = tvOpenPrivacyPolicy;
        this.tvSecurityGuide = tvSecurityGuide;
    }

    /**
     * Narrows the return type to ScrollView, the same view as customerSupportScroll.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without parent layout params.
     */
    @NonNull
    public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root instead of the parent, and the parent is
        // still used for layout params.
        View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups proceed in the order shown. For example, with both button_debug_mode and
     * tv_security_guide missing, the exception names button_debug_mode.
     */
    @NonNull
    public static FragmentCustomerSupportBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.about_app_version;
            TextView aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (aboutAppVersion == null) {
                break missingId;
            }

            id = R.id.button_debug_mode;
            TextView buttonDebugMode = ViewBindings.findChildViewById(rootView, id);
            if (buttonDebugMode == null) {
                break missingId;
            }

            id = R.id.button_email_suggestion;
            ForegroundSelectorTextView buttonEmailSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmailSuggestion == null) {
                break missingId;
            }

            id = R.id.button_rate_google_play;
            ForegroundSelectorTextView buttonRateGooglePlay = ViewBindings.findChildViewById(rootView, id);
            if (buttonRateGooglePlay == null) {
                break missingId;
            }

            id = R.id.button_reset_configs;
            Button buttonResetConfigs = ViewBindings.findChildViewById(rootView, id);
            if (buttonResetConfigs == null) {
                break missingId;
            }

            id = R.id.company_info_text;
            TextView companyInfoText = ViewBindings.findChildViewById(rootView, id);
            if (companyInfoText == null) {
                break missingId;
            }

            // The root carries this id itself, and findChildViewById searches only below the root,
            // so the reference is taken from rootView with no null check. id still holds
            // company_info_text here, and no break can occur before it is reassigned.
            ScrollView customerSupportScroll = (ScrollView) rootView;

            id = R.id.tv_open_privacy_policy;
            ForegroundSelectorTextView tvOpenPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_security_guide;
            ForegroundSelectorTextView tvSecurityGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityGuide == null) {
                break missingId;
            }

            // rootView is cast again here, giving the same object as customerSupportScroll. A root
            // that is not a ScrollView would already have failed at the earlier cast.
            return new FragmentCustomerSupportBinding((ScrollView) rootView, aboutAppVersion,
                    buttonDebugMode, buttonEmailSuggestion, buttonRateGooglePlay, buttonResetConfigs,
                    companyInfoText, customerSupportScroll, tvOpenPrivacyPolicy, tvSecurityGuide);
        }
        // Reached only by a break. getResourceName turns the failing id into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
