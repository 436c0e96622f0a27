/*
 * Gives typed access to twelve views of the my_orders_delivery_tracking_header layout: two
 * ImageViews, seven TextViews, a LinearLayout and two ConstraintLayout Groups. inflate builds the
 * view tree, optionally adds it to a parent, and calls bind. bind resolves the twelve IDs in a
 * fixed order. It stops at the first one it cannot find and reports it by resource name in a
 * NullPointerException. Otherwise it casts the root to ConstraintLayout and builds the holder.
 * getRoot then returns that root.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class MyOrdersDeliveryTrackingHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView beamIcon;
    @NonNull
    public final TextView beamMessage;
    @NonNull
    public final TextView deliveryAddress;
    @NonNull
    public final TextView deliveryDate;
    @NonNull
    public final TextView deliveryPrediction;
    @NonNull
    public final TextView deliveryTo;
    @NonNull
    public final TextView leavingFrom;
    /**
     * A LinearLayout, so callers can add or remove child views in it at run time.
     */
    @NonNull
    public final LinearLayout progress;
    /**
     * A ConstraintLayout Group, whose visibility and elevation are applied to every view it
     * references. Toggling it shows or hides those views together.
     */
    @NonNull
    public final Group progressGroup;
    /**
     * Also a Group, controlled independently of progressGroup, so each set of views can be shown
     * or hidden on its own.
     */
    @NonNull
    public final Group storeAndAddressGroup;
    @NonNull
    public final TextView storeName;
    private MyOrdersDeliveryTrackingHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull ImageView beamIcon, @NonNull TextView beamMessage,
            @NonNull TextView deliveryAddress, @NonNull TextView deliveryDate,
            @NonNull TextView deliveryPrediction, @NonNull TextView deliveryTo,
            @NonNull TextView leavingFrom, @NonNull LinearLayout progress,
            @NonNull Group progressGroup, @NonNull Group storeAndAddressGroup,
            @NonNull TextView storeName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.beamIcon = beamIcon;
        this.beamMessage = beamMessage;
        this.deliveryAddress = deliveryAddress;
        this.deliveryDate = deliveryDate;
        this.deliveryPrediction = deliveryPrediction;
        this.deliveryTo = deliveryTo;
        this.leavingFrom = leavingFrom;
        this.progress = progress;
        this.progressGroup = progressGroup;
        this.storeAndAddressGroup = storeAndAddressGroup;
        this.storeName = storeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOrdersDeliveryTrackingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrdersDeliveryTrackingHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout itself, and parent contributes only
        // LayoutParams.
        View root = inflater.inflate(R.layout.my_orders_delivery_tracking_header, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrdersDeliveryTrackingHeaderBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that came back null.
        int id;
        // The labeled block's only normal exit is the return. For example, if progress is found
        // but progress_group is not, id is the progress_group ID when control reaches the error
        // path.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.beam_icon;
            ImageView beamIcon = ViewBindings.findChildViewById(rootView, id);
            if (beamIcon == null) {
                break missingId;
            }

            id = R.id.beam_message;
            TextView beamMessage = ViewBindings.findChildViewById(rootView, id);
            if (beamMessage == null) {
                break missingId;
            }

            id = R.id.delivery_address;
            // Each binding searches only below its own root, so a delivery_address ID that also
            // appears in another layout's binding resolves to this layout's view.
            TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddress == null) {
                break missingId;
            }

            id = R.id.delivery_date;
            TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDate == null) {
                break missingId;
            }

            id = R.id.delivery_prediction;
            TextView deliveryPrediction = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPrediction == null) {
                break missingId;
            }

            id = R.id.delivery_to;
            TextView deliveryTo = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTo == null) {
                break missingId;
            }

            id = R.id.leaving_from;
            TextView leavingFrom = ViewBindings.findChildViewById(rootView, id);
            if (leavingFrom == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_group;
            // The value is cast to Group on assignment, so a view of another class at this ID
            // throws ClassCastException.
            Group progressGroup = ViewBindings.findChildViewById(rootView, id);
            if (progressGroup == null) {
                break missingId;
            }

            id = R.id.store_and_address_group;
            Group storeAndAddressGroup = ViewBindings.findChildViewById(rootView, id);
            if (storeAndAddressGroup == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The root must be a ConstraintLayout,
            // or the cast throws.
            return new MyOrdersDeliveryTrackingHeaderBinding((ConstraintLayout) rootView, arrow,
                beamIcon, beamMessage, deliveryAddress, deliveryDate, deliveryPrediction,
                deliveryTo, leavingFrom, progress, progressGroup, storeAndAddressGroup, storeName);
        }
        // Converts the numeric ID to package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
