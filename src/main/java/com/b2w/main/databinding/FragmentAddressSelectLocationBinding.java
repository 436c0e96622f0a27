/*
 * Provides typed references to the five child views of the fragment_address_select_location
 * layout, plus its ConstraintLayout root. Inflating through either inflate overload ends in bind.
 * bind resolves each view by id in a fixed order and stops at the first one that is missing. Only
 * a fully resolved set reaches the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class FragmentAddressSelectLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addressSelectLocationBack;

    @NonNull
    public final TextView addressSelectLocationFounded;

    @NonNull
    public final RecyclerView addressSelectLocationRv;

    @NonNull
    public final TextView addressSelectLocationSubtitle;

    @NonNull
    public final TextView addressSelectLocationTitle;

    /**
     * Private, so every instance comes from bind with all five views already checked for null.
     */
    private FragmentAddressSelectLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addressSelectLocationBack,
            @NonNull TextView addressSelectLocationFounded,
            @NonNull RecyclerView addressSelectLocationRv,
            @NonNull TextView addressSelectLocationSubtitle,
            @NonNull TextView addressSelectLocationTitle) {
        this.rootView = rootView;
        this.addressSelectLocationBack = addressSelectLocationBack;
        this.addressSelectLocationFounded = addressSelectLocationFounded;
        this.addressSelectLocationRv = addressSelectLocationRv;
        this.addressSelectLocationSubtitle = addressSelectLocationSubtitle;
        this.addressSelectLocationTitle = addressSelectLocationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root itself, even when a parent is given.
        // That root is what bind receives.
        View root = inflater.inflate(R.layout.fragment_address_select_location, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout root itself. The lookups search only beneath the view passed in,
     * so passing a nested view would leave views outside it unfound and end in an exception.
     */
    @NonNull
    public static FragmentAddressSelectLocationBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.address_select_location_back;
            ImageView addressSelectLocationBack = ViewBindings.findChildViewById(rootView, id);
            if (addressSelectLocationBack == null) {
                break missingId;
            }

            id = R.id.address_select_location_founded;
            TextView addressSelectLocationFounded = ViewBindings.findChildViewById(rootView, id);
            if (addressSelectLocationFounded == null) {
                break missingId;
            }

            id = R.id.address_select_location_rv;
            RecyclerView addressSelectLocationRv = ViewBindings.findChildViewById(rootView, id);
            if (addressSelectLocationRv == null) {
                break missingId;
            }

            id = R.id.address_select_location_subtitle;
            TextView addressSelectLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (addressSelectLocationSubtitle == null) {
                break missingId;
            }

            // Example: if only address_select_location_title is absent, four lookups succeed, this
            // break is taken, and the message names the title id.
            id = R.id.address_select_location_title;
            TextView addressSelectLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressSelectLocationTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new FragmentAddressSelectLocationBinding((ConstraintLayout) rootView,
                    addressSelectLocationBack, addressSelectLocationFounded,
                    addressSelectLocationRv, addressSelectLocationSubtitle,
                    addressSelectLocationTitle);
        }
        // id still holds the id of the lookup whose break led here, and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
