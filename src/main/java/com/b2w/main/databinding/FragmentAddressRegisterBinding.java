/*
 * Gives typed access to the views of the fragment_address_register layout, whose root is a
 * ScrollView. Callers either inflate the layout with one of the two inflate overloads or pass an
 * already-inflated root to bind. Both routes end in bind, which looks up each of thirteen child
 * views by id and passes them, with the root, to the private constructor. The resulting object
 * holds only final references, so it reflects the view tree as it was when bind ran. If any
 * required view is absent, bind throws instead of returning a partly filled binding.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.form.FloatLabelFormEditText;
import com.b2w.main.R;

public final class FragmentAddressRegisterBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object that was passed to
     * bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout completeRegistrationDisclaimer;

    @NonNull
    public final FloatLabelFormEditText recipientName;

    @NonNull
    public final TextView registerInfoTextView;

    @NonNull
    public final TextView title;

    @NonNull
    public final FloatLabelFormEditText userAddress;

    @NonNull
    public final FloatLabelFormEditText userAddressCityState;

    @NonNull
    public final FloatLabelFormEditText userAddressExtra;

    @NonNull
    public final FloatLabelFormEditText userAddressNeighborhood;

    @NonNull
    public final FloatLabelFormEditText userAddressNumber;

    @NonNull
    public final FloatLabelFormEditText userAddressReference;

    @NonNull
    public final TextView userFindZipCode;

    @NonNull
    public final FloatLabelFormEditText userZipCode;

    @NonNull
    public final ProgressBar userZipProgress;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private FragmentAddressRegisterBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout completeRegistrationDisclaimer,
            @NonNull FloatLabelFormEditText recipientName,
            @NonNull TextView registerInfoTextView, @NonNull TextView title,
            @NonNull FloatLabelFormEditText userAddress,
            @NonNull FloatLabelFormEditText userAddressCityState,
            @NonNull FloatLabelFormEditText userAddressExtra,
            @NonNull FloatLabelFormEditText userAddressNeighborhood,
            @NonNull FloatLabelFormEditText userAddressNumber,
            @NonNull FloatLabelFormEditText userAddressReference,
            @NonNull TextView userFindZipCode, @NonNull FloatLabelFormEditText userZipCode,
            @NonNull ProgressBar userZipProgress) {
        this.rootView = rootView;
        this.completeRegistrationDisclaimer = completeRegistrationDisclaimer;
        this.recipientName = recipientName;
        this.registerInfoTextView = registerInfoTextView;
        this.title = title;
        this.userAddress = userAddress;
        this.userAddressCityState = userAddressCityState;
        this.userAddressExtra = userAddressExtra;
        this.userAddressNeighborhood = userAddressNeighborhood;
        this.userAddressNumber = userAddressNumber;
        this.userAddressReference = userAddressReference;
        this.userFindZipCode = userFindZipCode;
        this.userZipCode = userZipCode;
        this.userZipProgress = userZipProgress;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to ScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static FragmentAddressRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root rather than the parent,
        // which is the view bind expects. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_address_register, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order shown, and that order decides the error message. For example,
     * if both user_address and user_zip_code are missing, the exception names user_address,
     * because its break comes first.
     */
    @NonNull
    public static FragmentAddressRegisterBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.complete_registration_disclaimer;
            // ViewBindings.findChildViewById returns null when no view with this id exists under
            // the root. It searches the subtrees of the root's children, not the root itself.
            LinearLayout completeRegistrationDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (completeRegistrationDisclaimer == null) {
                break missingId;
            }

            id = R.id.recipient_name;
            FloatLabelFormEditText recipientName = ViewBindings.findChildViewById(rootView, id);
            if (recipientName == null) {
                break missingId;
            }

            id = R.id.register_info_text_view;
            TextView registerInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (registerInfoTextView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_address;
            FloatLabelFormEditText userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break missingId;
            }

            id = R.id.user_address_city_state;
            FloatLabelFormEditText userAddressCityState = ViewBindings.findChildViewById(rootView, id);
            if (userAddressCityState == null) {
                break missingId;
            }

            id = R.id.user_address_extra;
            FloatLabelFormEditText userAddressExtra = ViewBindings.findChildViewById(rootView, id);
            if (userAddressExtra == null) {
                break missingId;
            }

            id = R.id.user_address_neighborhood;
            FloatLabelFormEditText userAddressNeighborhood = ViewBindings.findChildViewById(rootView, id);
            if (userAddressNeighborhood == null) {
                break missingId;
            }

            id = R.id.user_address_number;
            FloatLabelFormEditText userAddressNumber = ViewBindings.findChildViewById(rootView, id);
            if (userAddressNumber == null) {
                break missingId;
            }

            id = R.id.user_address_reference;
            FloatLabelFormEditText userAddressReference = ViewBindings.findChildViewById(rootView, id);
            if (userAddressReference == null) {
                break missingId;
            }

            id = R.id.user_find_zip_code;
            TextView userFindZipCode = ViewBindings.findChildViewById(rootView, id);
            if (userFindZipCode == null) {
                break missingId;
            }

            id = R.id.user_zip_code;
            FloatLabelFormEditText userZipCode = ViewBindings.findChildViewById(rootView, id);
            if (userZipCode == null) {
                break missingId;
            }

            id = R.id.user_zip_progress;
            ProgressBar userZipProgress = ViewBindings.findChildViewById(rootView, id);
            if (userZipProgress == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView. A root of another type passed
            // to bind fails here with ClassCastException, after every lookup has already
            // succeeded.
            return new FragmentAddressRegisterBinding((ScrollView) rootView,
                    completeRegistrationDisclaimer, recipientName, registerInfoTextView, title,
                    userAddress, userAddressCityState, userAddressExtra, userAddressNeighborhood,
                    userAddressNumber, userAddressReference, userFindZipCode, userZipCode,
                    userZipProgress);
        }
        // Reached only through a break. At that point id still holds the id of the lookup that
        // failed, and getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
