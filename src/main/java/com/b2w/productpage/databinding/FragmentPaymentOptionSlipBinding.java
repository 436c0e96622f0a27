/*
 * Binds the fragment_payment_option_slip layout: a ConstraintLayout root holding two TextViews.
 * The inflate overloads create the tree and pass it to bind. bind looks up the two TextViews one
 * after the other and returns a holder only when both exist. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class FragmentPaymentOptionSlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentOptionMessage;

  @NonNull
  public final TextView paymentOptionPrice;

  private FragmentPaymentOptionSlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentOptionMessage, @NonNull TextView paymentOptionPrice) {
    this.rootView = rootView;
    this.paymentOptionMessage = paymentOptionMessage;
    this.paymentOptionPrice = paymentOptionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is left unattached, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done below, so root remains the
    // layout's top view.
    View root = inflater.inflate(R.layout.fragment_payment_option_slip, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionSlipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order. If both views are missing, the error reports
      // payment_option_message, because the first break wins.
      id = R.id.payment_option_message;
      TextView paymentOptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionMessage == null) {
        break missingId;
      }

      // Reassigning id before the second search lets the shared error path name whichever view was
      // absent.
      id = R.id.payment_option_price;
      TextView paymentOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionPrice == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, else ClassCastException.
      return new FragmentPaymentOptionSlipBinding((ConstraintLayout) rootView, paymentOptionMessage,
          paymentOptionPrice);
    }
    // Reached only by a break, when one of the lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
