package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds a typed reference to the single MaterialButton of the checkout_button_holder layout and
 * its ConstraintLayout root. Each inflate overload ends in bind, which returns a holder when the
 * button is present and throws with the button's resource name when it is not.
 */
public final class CheckoutButtonHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton checkoutButton;

  private CheckoutButtonHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton checkoutButton) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutButtonHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutButtonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_button_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutButtonHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the throw after the block can only ever report this id.
      id = R.id.checkout_button;
      MaterialButton checkoutButton = rootView.findViewById(id);
      if (checkoutButton == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a root of another type fails with
      // ClassCastException.
      return new CheckoutButtonHolderBinding((ConstraintLayout) rootView, checkoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
