/*
 * Binds the paymentoptions layout, giving typed access to its ConstraintLayout root and the
 * LinearLayout that holds the payment option items. inflate builds the view tree and hands its
 * root to bind. bind can also be called directly on a tree inflated elsewhere, and it fails with a
 * NullPointerException if the items container is missing.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class PaymentoptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout paymentOptionsItems;

  private PaymentoptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout paymentOptionsItems) {
    this.rootView = rootView;
    this.paymentOptionsItems = paymentOptionsItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paymentoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentoptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one child is required, so whenever the block is left by break, id holds
    // payment_options_items.
    missingId: {
      id = R.id.payment_options_items;
      LinearLayout paymentOptionsItems = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsItems == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PaymentoptionsBinding((ConstraintLayout) rootView, paymentOptionsItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
