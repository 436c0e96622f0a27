/*
 * Gives typed access to the ImageView and the REDToolbar inside the
 * my_orders_bottomsheet_see_receiver layout. inflate builds the tree and passes it to bind. bind
 * requires both IDs to be found and the root to be a LinearLayout. The first missing ID is named
 * in a NullPointerException.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

import io.galvidor.red.REDToolbar;

public final class MyOrdersBottomsheetSeeReceiverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView image;
    /**
     * Found by ID and assigned to this type, so a view of another class at toolbar fails with
     * ClassCastException.
     */
    @NonNull
    public final REDToolbar toolbar;
    private MyOrdersBottomsheetSeeReceiverBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView image, @NonNull REDToolbar toolbar) {
        this.rootView = rootView;
        this.image = image;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOrdersBottomsheetSeeReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrdersBottomsheetSeeReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout itself, and parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.my_orders_bottomsheet_see_receiver, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrdersBottomsheetSeeReceiverBinding bind(@NonNull View rootView) {
        int id;
        // The order is image, then toolbar. id holds whichever was being looked up when a null
        // caused the break.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.toolbar;
            REDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout.
            return new MyOrdersBottomsheetSeeReceiverBinding((LinearLayout) rootView, image,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
