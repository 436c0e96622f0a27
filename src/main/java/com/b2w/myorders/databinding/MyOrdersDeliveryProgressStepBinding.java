/*
 * Wraps the my_orders_delivery_progress_step layout, whose root is the only view bound. bind does
 * no child lookup, so it cannot fail for a missing ID. It only rejects a null root.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.myorders.R;

public final class MyOrdersDeliveryProgressStepBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View step;
    private MyOrdersDeliveryProgressStepBinding(@NonNull View rootView, @NonNull View step) {
        this.rootView = rootView;
        this.step = step;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOrdersDeliveryProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrdersDeliveryProgressStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, root is the inflated layout itself, which bind then uses as
        // both fields.
        View root = inflater.inflate(R.layout.my_orders_delivery_progress_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrdersDeliveryProgressStepBinding bind(@NonNull View rootView) {
        // An explicit check, since nothing else in bind dereferences rootView. A null root throws
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // step and rootView are the same instance, so changes made through one field show through
        // the other.
        View step = rootView;

        return new MyOrdersDeliveryProgressStepBinding(rootView, step);
    }
}
