/*
 * Gives typed access to a FrameLayout named button and its TextView in the my_orders_action_button
 * layout. inflate builds the tree and passes it to bind. bind finds both IDs in order, casts the
 * root to FrameLayout, and returns the holder. The first ID not found is reported by name in a
 * NullPointerException.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class MyOrdersActionButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout button;
    @NonNull
    public final TextView buttonText;
    private MyOrdersActionButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout button,
            @NonNull TextView buttonText) {
        this.rootView = rootView;
        this.button = button;
        this.buttonText = buttonText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOrdersActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrdersActionButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout itself. parent only supplies LayoutParams
        // here.
        View root = inflater.inflate(R.layout.my_orders_action_button, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrdersActionButtonBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is button, then button_text. id keeps the current one, so a missing
        // button_text is the name reported even though button was found.
        missingId: {
            id = R.id.button;
            FrameLayout button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button_text;
            TextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a FrameLayout.
            return new MyOrdersActionButtonBinding((FrameLayout) rootView, button, buttonText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
