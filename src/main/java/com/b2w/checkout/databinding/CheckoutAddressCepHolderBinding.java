package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

/**
 * Holds typed references to the two text views of the checkout_address_cep_holder layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up both children in turn. It throws with the name of the first one missing.
 */
public final class CheckoutAddressCepHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressCepEt;

  @NonNull
  public final TextView addressCepTv;

  /**
   * Private, so instances exist only after bind has found both text views.
   */
  private CheckoutAddressCepHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressCepEt, @NonNull TextView addressCepTv) {
    this.rootView = rootView;
    this.addressCepEt = addressCepEt;
    this.addressCepTv = addressCepTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAddressCepHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAddressCepHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of inflate; the branch below attaches instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_address_cep_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAddressCepHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the failing id in place for the message
    // after the block.
    missingId: {
      id = R.id.address_cep_et;
      TextView addressCepEt = rootView.findViewById(id);
      if (addressCepEt == null) {
        break missingId;
      }

      id = R.id.address_cep_tv;
      TextView addressCepTv = rootView.findViewById(id);
      if (addressCepTv == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root type shows up as
      // ClassCastException.
      return new CheckoutAddressCepHolderBinding((ConstraintLayout) rootView, addressCepEt,
          addressCepTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
