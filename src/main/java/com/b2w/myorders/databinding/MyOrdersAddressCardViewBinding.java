/*
 * Gives typed access to the six views of the my_orders_address_card_view layout: a LinearLayout,
 * three TextViews and two ImageViews. inflate creates the view tree, optionally adds it to a
 * parent, and calls bind. bind resolves the six IDs in a fixed order and stops at the first one it
 * cannot find. It then reports that ID by resource name through a NullPointerException. On success
 * it casts the root to FrameLayout, and getRoot returns that same object.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class MyOrdersAddressCardViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * The only container among the bound views. Its children other than those bound below are
     * reachable only through it.
     */
    @NonNull
    public final LinearLayout addressReference;
    @NonNull
    public final TextView deliveryAddress;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final ImageView icArrow;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final TextView referenceText;
    private MyOrdersAddressCardViewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout addressReference, @NonNull TextView deliveryAddress,
            @NonNull TextView deliveryText, @NonNull ImageView icArrow,
            @NonNull ImageView locationIcon, @NonNull TextView referenceText) {
        this.rootView = rootView;
        this.addressReference = addressReference;
        this.deliveryAddress = deliveryAddress;
        this.deliveryText = deliveryText;
        this.icArrow = icArrow;
        this.locationIcon = locationIcon;
        this.referenceText = referenceText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOrdersAddressCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrdersAddressCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned View is the layout root, and parent only
        // contributes LayoutParams.
        View root = inflater.inflate(R.layout.my_orders_address_card_view, parent, false);
        // A true flag with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrdersAddressCardViewBinding bind(@NonNull View rootView) {
        // Tracks the ID of the step in progress, so the error message names exactly the view that
        // was not found.
        int id;
        // A null from any lookup breaks out here. If only ic_arrow is missing, the first three
        // lookups succeed and the message names ic_arrow.
        missingId: {
            id = R.id.address_reference;
            // The result is cast to the declared type on assignment, so a different widget class
            // at this ID throws ClassCastException rather than breaking.
            LinearLayout addressReference = ViewBindings.findChildViewById(rootView, id);
            if (addressReference == null) {
                break missingId;
            }

            id = R.id.delivery_address;
            TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddress == null) {
                break missingId;
            }

            id = R.id.delivery_text;
            TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryText == null) {
                break missingId;
            }

            id = R.id.ic_arrow;
            ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.location_icon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.reference_text;
            TextView referenceText = ViewBindings.findChildViewById(rootView, id);
            if (referenceText == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. A root that is not a
            // FrameLayout throws ClassCastException here.
            return new MyOrdersAddressCardViewBinding((FrameLayout) rootView, addressReference,
                deliveryAddress, deliveryText, icArrow, locationIcon, referenceText);
        }
        // Converts the failing numeric ID back to its resource name so the exception text is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
