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
 * Holds typed references to the two MaterialButtons of the
 * checkout_non_registered_address_actions_holder layout, one to register a new address and one to
 * see saved ones, under a ConstraintLayout root. The inflate overloads inflate the layout, attach
 * it only on request, and pass the root to bind. bind looks up both buttons in turn and throws
 * with the name of the first one missing.
 */
public final class CheckoutNonRegisteredAddressActionsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registerNewAddressBtn;

  @NonNull
  public final MaterialButton seeSavedAddressesBtn;

  /**
   * Private, so a holder exists only once bind has found both buttons.
   */
  private CheckoutNonRegisteredAddressActionsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registerNewAddressBtn,
      @NonNull MaterialButton seeSavedAddressesBtn) {
    this.rootView = rootView;
    this.registerNewAddressBtn = registerNewAddressBtn;
    this.seeSavedAddressesBtn = seeSavedAddressesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutNonRegisteredAddressActionsHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutNonRegisteredAddressActionsHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only; addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_non_registered_address_actions_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutNonRegisteredAddressActionsHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so if both buttons are missing the break here leaves
      // register_new_address_btn as the id that gets reported.
      id = R.id.register_new_address_btn;
      MaterialButton registerNewAddressBtn = rootView.findViewById(id);
      if (registerNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.see_saved_addresses_btn;
      MaterialButton seeSavedAddressesBtn = rootView.findViewById(id);
      if (seeSavedAddressesBtn == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed, so a root of another type fails with
      // ClassCastException instead of the missing-id exception.
      return new CheckoutNonRegisteredAddressActionsHolderBinding((ConstraintLayout) rootView,
          registerNewAddressBtn, seeSavedAddressesBtn);
    }
    // Reached only through a break; the message names the button whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
