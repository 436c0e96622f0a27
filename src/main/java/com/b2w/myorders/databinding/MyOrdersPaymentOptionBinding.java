/*
 * Gives typed access to the five views of the my_orders_payment_option layout: a LinearLayout,
 * three TextViews and an ImageView. inflate builds the view tree and passes it to bind. bind looks
 * up each ID in turn and stops at the first missing one, which it names in a NullPointerException.
 * On success it casts the root to ConstraintLayout, and getRoot returns that same instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class MyOrdersPaymentOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A container view. cardNumber may sit inside it, but it is still looked up from the root.
     */
    @NonNull
    public final LinearLayout cardInfo;
    @NonNull
    public final TextView cardNumber;
    @NonNull
    public final ImageView paymentIcon;
    @NonNull
    public final TextView paymentOptionName;
    @NonNull
    public final TextView paymentValue;
    private MyOrdersPaymentOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cardInfo, @NonNull TextView cardNumber,
            @NonNull ImageView paymentIcon, @NonNull TextView paymentOptionName,
            @NonNull TextView paymentValue) {
        this.rootView = rootView;
        this.cardInfo = cardInfo;
        this.cardNumber = cardNumber;
        this.paymentIcon = paymentIcon;
        this.paymentOptionName = paymentOptionName;
        this.paymentValue = paymentValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOrdersPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrdersPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the layout itself. Attaching, when
        // requested, happens next.
        View root = inflater.inflate(R.layout.my_orders_payment_option, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrdersPaymentOptionBinding bind(@NonNull View rootView) {
        int id;
        // The order is card_info, card_number, payment_icon, payment_option_name, payment_value.
        // If payment_icon is missing, the two before it succeed and payment_icon is reported.
        missingId: {
            id = R.id.card_info;
            // The generic result is cast on assignment, so a mismatched widget class throws
            // ClassCastException rather than returning null.
            LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardInfo == null) {
                break missingId;
            }

            id = R.id.card_number;
            TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.payment_icon;
            ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentIcon == null) {
                break missingId;
            }

            id = R.id.payment_option_name;
            TextView paymentOptionName = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionName == null) {
                break missingId;
            }

            id = R.id.payment_value;
            TextView paymentValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentValue == null) {
                break missingId;
            }

            // Runs only after every lookup returned non-null. A non-ConstraintLayout root throws
            // ClassCastException.
            return new MyOrdersPaymentOptionBinding((ConstraintLayout) rootView, cardInfo,
                cardNumber, paymentIcon, paymentOptionName, paymentValue);
        }
        // getResourceName gives a readable name for the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
