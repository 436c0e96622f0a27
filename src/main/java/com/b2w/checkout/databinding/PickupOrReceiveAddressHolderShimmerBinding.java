/*
 * Wraps the root of the pickup_or_receive_address_holder_shimmer layout without looking up any
 * children, so the binding exposes only that root ConstraintLayout.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class PickupOrReceiveAddressHolderShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PickupOrReceiveAddressHolderShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupOrReceiveAddressHolderShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupOrReceiveAddressHolderShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.pickup_or_receive_address_holder_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupOrReceiveAddressHolderShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard, and a null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new PickupOrReceiveAddressHolderShimmerBinding((ConstraintLayout) rootView);
  }
}
