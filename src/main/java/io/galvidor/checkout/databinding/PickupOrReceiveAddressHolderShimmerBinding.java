/*
 * Wraps the pickup_or_receive_address_holder_shimmer layout and exposes only its root, since no
 * children are looked up. inflate builds the view and passes it to bind, which needs nothing
 * beyond a non-null ConstraintLayout root.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.galvidor.checkout.R;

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
    View root = inflater.inflate(R.layout.pickup_or_receive_address_holder_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupOrReceiveAddressHolderShimmerBinding bind(@NonNull View rootView) {
    // Only a null root fails here, with the message rootView. No child is required, so any root
    // that passes the cast binds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new PickupOrReceiveAddressHolderShimmerBinding((ConstraintLayout) rootView);
  }
}
