/*
 * Holds typed references to the views of R.layout.receive_address_holder: a ConstraintLayout root,
 * four TextViews and one ImageView, each kept in a final field. Both inflate methods build the
 * view tree and pass it to bind. bind looks up every child by ID and calls the private constructor
 * only after all of them are found, so a returned object never holds a null view. Callers read the
 * public fields directly and use getRoot to place the tree on screen.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class ReceiveAddressHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddressButtonPrAddressHolder;

  @NonNull
  public final TextView addressPrAddressHolder;

  @NonNull
  public final TextView changeAddressButtonPrAddressHolder;

  @NonNull
  public final ImageView iconPrAddressHolder;

  @NonNull
  public final TextView nameAddressPrAddressHolder;

  private ReceiveAddressHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddressButtonPrAddressHolder,
      @NonNull TextView addressPrAddressHolder,
      @NonNull TextView changeAddressButtonPrAddressHolder,
      @NonNull ImageView iconPrAddressHolder, @NonNull TextView nameAddressPrAddressHolder) {
    this.rootView = rootView;
    this.addAddressButtonPrAddressHolder = addAddressButtonPrAddressHolder;
    this.addressPrAddressHolder = addressPrAddressHolder;
    this.changeAddressButtonPrAddressHolder = changeAddressButtonPrAddressHolder;
    this.iconPrAddressHolder = iconPrAddressHolder;
    this.nameAddressPrAddressHolder = nameAddressPrAddressHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveAddressHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container; use
    // the three-argument form when the parent's layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveAddressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout attributes fit that container, but always with
    // attach set to false; attaching is done by the addView below, so the view is added once at
    // most.
    View root = inflater.inflate(R.layout.receive_address_holder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveAddressHolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are missing,
      // only the first one checked is named in the error.
      id = R.id.add_address_button_pr_address_holder;
      TextView addAddressButtonPrAddressHolder = rootView.findViewById(id);
      if (addAddressButtonPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.address_pr_address_holder;
      TextView addressPrAddressHolder = rootView.findViewById(id);
      if (addressPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.change_address_button_pr_address_holder;
      TextView changeAddressButtonPrAddressHolder = rootView.findViewById(id);
      if (changeAddressButtonPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.icon_pr_address_holder;
      ImageView iconPrAddressHolder = rootView.findViewById(id);
      if (iconPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.name_address_pr_address_holder;
      TextView nameAddressPrAddressHolder = rootView.findViewById(id);
      if (nameAddressPrAddressHolder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all five lookups have succeeded.
      return new ReceiveAddressHolderBinding((ConstraintLayout) rootView,
          addAddressButtonPrAddressHolder, addressPrAddressHolder,
          changeAddressButtonPrAddressHolder, iconPrAddressHolder, nameAddressPrAddressHolder);
    }
    // Reached only through a break, so id holds the ID that failed. For example, if
    // address_pr_address_holder is absent, the first lookup passes, the second returns null, and
    // the message ends with that resource's full name in package:id/address_pr_address_holder
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
