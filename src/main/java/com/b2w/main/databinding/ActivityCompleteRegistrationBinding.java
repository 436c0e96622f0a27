/*
 * Holds typed references to every view that the complete-registration screen needs: the text
 * inputs with their layouts, the gender radio choice, the promotions switch, the drawer, the
 * navigation panel and the toolbar. Each inflate method builds the layout and hands the root to
 * bind. bind searches for the children one at a time, treats the root as the drawer and wraps the
 * toolbar child in its own binding. The private constructor runs only after every view has been
 * found. A missing view stops bind with an exception that names its resource, so no caller sees a
 * binding with an empty field.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCompleteRegistrationBinding implements ViewBinding {
    /**
     * This is the same object as drawerLayout, because bind passes the cast root as both
     * arguments.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Each text input comes as a pair, an edit text and the TextInputLayout around it, found under
     * two separate IDs and stored separately.
     */
    @NonNull
    public final TextInputEditText birthDateEditText;

    @NonNull
    public final TextInputLayout birthDateInputLayout;

    @NonNull
    public final TextInputEditText cpfEditText;

    @NonNull
    public final TextInputLayout cpfInputLayout;

    /**
     * This is the layout root itself, reached by a cast and not by an ID lookup.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final RadioButton femaleRadioOption;

    @NonNull
    public final TextView genderErrorMessage;

    /**
     * The group and its two options are stored as separate fields, so callers can read the checked
     * option from the group or from the buttons.
     */
    @NonNull
    public final RadioGroup genderRadioGroup;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final RadioButton maleRadioOption;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final TextView offerOptinDescription;

    @NonNull
    public final TextView offerOptinTitle;

    @NonNull
    public final TextInputEditText phoneEditText;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    /**
     * This is the framework Switch class, so a layout that uses a different switch class fails the
     * typed lookup in bind.
     */
    @NonNull
    public final Switch promotionsOptInSwitch;

    @NonNull
    public final TextView registerInfoTextView;

    @NonNull
    public final TextView title;

    /**
     * This field is a nested binding over the included toolbar layout, not a plain view.
     */
    @NonNull
    public final AppToolbarBinding toolbar;

    /**
     * Only bind calls this constructor, and only after each lookup has returned non-null. It
     * stores the references it is given and does nothing more.
     */
    private ActivityCompleteRegistrationBinding(@NonNull DrawerLayout rootView,
            @NonNull TextInputEditText birthDateEditText,
            @NonNull TextInputLayout birthDateInputLayout,
            @NonNull TextInputEditText cpfEditText, @NonNull TextInputLayout cpfInputLayout,
            @NonNull DrawerLayout drawerLayout, @NonNull TextInputEditText emailEditText,
            @NonNull TextInputLayout emailInputLayout, @NonNull RadioButton femaleRadioOption,
            @NonNull TextView genderErrorMessage, @NonNull RadioGroup genderRadioGroup,
            @NonNull TextView genderText, @NonNull RadioButton maleRadioOption,
            @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameInputLayout,
            @NonNull NavigationView navigationView, @NonNull TextView offerOptinDescription,
            @NonNull TextView offerOptinTitle, @NonNull TextInputEditText phoneEditText,
            @NonNull TextInputLayout phoneInputLayout, @NonNull Switch promotionsOptInSwitch,
            @NonNull TextView registerInfoTextView, @NonNull TextView title,
            @NonNull AppToolbarBinding toolbar) {
        this.rootView = rootView;
        this.birthDateEditText = birthDateEditText;
        this.birthDateInputLayout = birthDateInputLayout;
        this.cpfEditText = cpfEditText;
        this.cpfInputLayout = cpfInputLayout;
        this.drawerLayout = drawerLayout;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.femaleRadioOption = femaleRadioOption;
        this.genderErrorMessage = genderErrorMessage;
        this.genderRadioGroup = genderRadioGroup;
        this.genderText = genderText;
        this.maleRadioOption = maleRadioOption;
        this.nameEditText = nameEditText;
        this.nameInputLayout = nameInputLayout;
        this.navigationView = navigationView;
        this.offerOptinDescription = offerOptinDescription;
        this.offerOptinTitle = offerOptinTitle;
        this.phoneEditText = phoneEditText;
        this.phoneInputLayout = phoneInputLayout;
        this.promotionsOptInSwitch = promotionsOptInSwitch;
        this.registerInfoTextView = registerInfoTextView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes from the XML are not applied until some
     * container adds it.
     */
    @NonNull
    public static ActivityCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand keeps the returned root as
        // the drawer itself, not parent. Passing parent still gives the root layout params that
        // suit it.
        View root = inflater.inflate(R.layout.activity_complete_registration, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteRegistrationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves the failing ID in it for the message
            // below. The checks run in a fixed order, and only the first missing view is reported.
            // For example, if both cpf_edit_text and title are absent, only cpf_edit_text is
            // named.
            id = R.id.birth_date_edit_text;
            TextInputEditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (birthDateEditText == null) {
                break missingId;
            }

            id = R.id.birth_date_input_layout;
            TextInputLayout birthDateInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthDateInputLayout == null) {
                break missingId;
            }

            id = R.id.cpf_edit_text;
            TextInputEditText cpfEditText = ViewBindings.findChildViewById(rootView, id);
            if (cpfEditText == null) {
                break missingId;
            }

            id = R.id.cpf_input_layout;
            TextInputLayout cpfInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpfInputLayout == null) {
                break missingId;
            }

            // The drawer is the root, so it is cast. A root that is not a DrawerLayout throws
            // ClassCastException here, after the four lookups before it have passed.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.email_edit_text;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.email_input_layout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.female_radio_option;
            RadioButton femaleRadioOption = ViewBindings.findChildViewById(rootView, id);
            if (femaleRadioOption == null) {
                break missingId;
            }

            id = R.id.gender_error_message;
            TextView genderErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (genderErrorMessage == null) {
                break missingId;
            }

            id = R.id.gender_radio_group;
            RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (genderRadioGroup == null) {
                break missingId;
            }

            id = R.id.gender_text;
            TextView genderText = ViewBindings.findChildViewById(rootView, id);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.male_radio_option;
            RadioButton maleRadioOption = ViewBindings.findChildViewById(rootView, id);
            if (maleRadioOption == null) {
                break missingId;
            }

            id = R.id.name_edit_text;
            TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.name_input_layout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameInputLayout == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            // The navigation panel is found by ID like any other child, while the drawer comes
            // from the root cast above.
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.offer_optin_description;
            TextView offerOptinDescription = ViewBindings.findChildViewById(rootView, id);
            if (offerOptinDescription == null) {
                break missingId;
            }

            id = R.id.offer_optin_title;
            TextView offerOptinTitle = ViewBindings.findChildViewById(rootView, id);
            if (offerOptinTitle == null) {
                break missingId;
            }

            id = R.id.phone_edit_text;
            TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.phone_input_layout;
            TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.promotions_opt_in_switch;
            Switch promotionsOptInSwitch = ViewBindings.findChildViewById(rootView, id);
            if (promotionsOptInSwitch == null) {
                break missingId;
            }

            id = R.id.register_info_text_view;
            TextView registerInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (registerInfoTextView == null) {
                break missingId;
            }

            // R.id.title is looked up the same way as the other IDs. Its field is a plain TextView
            // named title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // An exception from the toolbar's own bind leaves this method directly and skips the
            // missing-ID message below.
            AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

            // This line is reached only when every check passed. The root is cast a second time to
            // fill the private root field.
            return new ActivityCompleteRegistrationBinding((DrawerLayout) rootView, birthDateEditText,
                birthDateInputLayout, cpfEditText, cpfInputLayout, drawerLayout, emailEditText,
                emailInputLayout, femaleRadioOption, genderErrorMessage, genderRadioGroup, genderText,
                maleRadioOption, nameEditText, nameInputLayout, navigationView,
                offerOptinDescription, offerOptinTitle, phoneEditText, phoneInputLayout,
                promotionsOptInSwitch, registerInfoTextView, title, binding_toolbar);
        }
        // getResourceName gives the full name. For example, if phone_input_layout is missing, the
        // message ends in id/phone_input_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so a binding is either complete or not made
        // at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
