/*
 * Binds the receive_address_holder layout: a ConstraintLayout root with two buttons, two text
 * views and an image. The inflate overloads build the view and pass it to bind. bind resolves each
 * child by id in a fixed order and constructs the binding only when all five exist. The fields are
 * assigned once in the constructor and never reassigned.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;
import io.galvidor.red.REDButton;

public final class ReceiveAddressHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and changeAddressButtonPrAddressHolder have the same type and are told apart only
   * by their ids, so swapping them compiles.
   */
  @NonNull
  public final REDButton addAddressButtonPrAddressHolder;

  @NonNull
  public final TextView addressPrAddressHolder;

  @NonNull
  public final REDButton changeAddressButtonPrAddressHolder;

  @NonNull
  public final ImageView iconPrAddressHolder;

  @NonNull
  public final TextView nameAddressPrAddressHolder;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private ReceiveAddressHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull REDButton addAddressButtonPrAddressHolder, @NonNull TextView addressPrAddressHolder,
      @NonNull REDButton changeAddressButtonPrAddressHolder, @NonNull ImageView iconPrAddressHolder,
      @NonNull TextView nameAddressPrAddressHolder) {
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
    // Inflates with no parent, so no layout params come from one and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveAddressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_address_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveAddressHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id holding the id
    // that failed.
    missingId: {
      id = R.id.add_address_button_pr_address_holder;
      REDButton addAddressButtonPrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButtonPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.address_pr_address_holder;
      TextView addressPrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (addressPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.change_address_button_pr_address_holder;
      REDButton changeAddressButtonPrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressButtonPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.icon_pr_address_holder;
      ImageView iconPrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconPrAddressHolder == null) {
        break missingId;
      }

      id = R.id.name_address_pr_address_holder;
      TextView nameAddressPrAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameAddressPrAddressHolder == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though all
      // children were found.
      return new ReceiveAddressHolderBinding((ConstraintLayout) rootView,
          addAddressButtonPrAddressHolder, addressPrAddressHolder, changeAddressButtonPrAddressHolder,
          iconPrAddressHolder, nameAddressPrAddressHolder);
    }
    // Example: with the image and the name text both missing, the lookups stop at
    // icon_pr_address_holder, the fourth in order. The message names only that id, so a fix that
    // restores the icon may then surface the name text as missing on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
