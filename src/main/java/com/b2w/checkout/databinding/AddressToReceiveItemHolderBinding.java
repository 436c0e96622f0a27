/*
 * Binds the address item layout, a ConstraintLayout that holds texts for name, description, city
 * and state, zip code and an edit action, plus a divider and an included alert view. bind resolves
 * each child by id and wraps the included alert view in its own CheckoutAlertViewBinding, so that
 * part is reached through a nested binding. One field is simply the root again under a second
 * name. inflate builds the layout and delegates to bind, and the first missing child ends binding
 * with an exception that names its id.
 */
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

public final class AddressToReceiveItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view; its fields come from CheckoutAlertViewBinding.bind
   * run on the included view.
   */
  @NonNull
  public final CheckoutAlertViewBinding checkoutAlertView;

  @NonNull
  public final TextView cityAndStateAddressToReceiveItem;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout constraintAddressToReceiveItem;

  @NonNull
  public final TextView descriptionAddressToReceiveItem;

  @NonNull
  public final View dividerAddressToReceiveItem;

  @NonNull
  public final TextView editButtonAddressToReceiveItem;

  @NonNull
  public final TextView nameAddressToReceiveItem;

  @NonNull
  public final TextView zipcodeAddressToReceiveItem;

  private AddressToReceiveItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutAlertViewBinding checkoutAlertView,
      @NonNull TextView cityAndStateAddressToReceiveItem,
      @NonNull ConstraintLayout constraintAddressToReceiveItem,
      @NonNull TextView descriptionAddressToReceiveItem, @NonNull View dividerAddressToReceiveItem,
      @NonNull TextView editButtonAddressToReceiveItem, @NonNull TextView nameAddressToReceiveItem,
      @NonNull TextView zipcodeAddressToReceiveItem) {
    this.rootView = rootView;
    this.checkoutAlertView = checkoutAlertView;
    this.cityAndStateAddressToReceiveItem = cityAndStateAddressToReceiveItem;
    this.constraintAddressToReceiveItem = constraintAddressToReceiveItem;
    this.descriptionAddressToReceiveItem = descriptionAddressToReceiveItem;
    this.dividerAddressToReceiveItem = dividerAddressToReceiveItem;
    this.editButtonAddressToReceiveItem = editButtonAddressToReceiveItem;
    this.nameAddressToReceiveItem = nameAddressToReceiveItem;
    this.zipcodeAddressToReceiveItem = zipcodeAddressToReceiveItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressToReceiveItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root has no layout params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressToReceiveItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item's own root, not the parent; that root
    // is what bind casts and searches.
    View root = inflater.inflate(R.layout.address_to_receive_item_holder, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressToReceiveItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the view that could not be found; falling off
    // the end never happens, because the block ends in a return.
    missingId: {
      id = R.id.checkout_alert_view;
      // Found first as a plain View so the null check can report this id before the nested bind
      // runs.
      View checkoutAlertView = rootView.findViewById(id);
      if (checkoutAlertView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged and is not
      // converted into this method's missing-view message.
      CheckoutAlertViewBinding binding_checkoutAlertView = CheckoutAlertViewBinding.bind(checkoutAlertView);

      id = R.id.city_and_state_address_to_receive_item;
      TextView cityAndStateAddressToReceiveItem = rootView.findViewById(id);
      if (cityAndStateAddressToReceiveItem == null) {
        break missingId;
      }

      // No lookup is done and no id is recorded, so this entry can never be reported as missing; a
      // root of the wrong type throws ClassCastException here.
      ConstraintLayout constraintAddressToReceiveItem = (ConstraintLayout) rootView;

      id = R.id.description_address_to_receive_item;
      TextView descriptionAddressToReceiveItem = rootView.findViewById(id);
      if (descriptionAddressToReceiveItem == null) {
        break missingId;
      }

      id = R.id.divider_address_to_receive_item;
      View dividerAddressToReceiveItem = rootView.findViewById(id);
      if (dividerAddressToReceiveItem == null) {
        break missingId;
      }

      id = R.id.edit_button_address_to_receive_item;
      TextView editButtonAddressToReceiveItem = rootView.findViewById(id);
      if (editButtonAddressToReceiveItem == null) {
        break missingId;
      }

      id = R.id.name_address_to_receive_item;
      TextView nameAddressToReceiveItem = rootView.findViewById(id);
      if (nameAddressToReceiveItem == null) {
        break missingId;
      }

      id = R.id.zipcode_address_to_receive_item;
      TextView zipcodeAddressToReceiveItem = rootView.findViewById(id);
      if (zipcodeAddressToReceiveItem == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as constraintAddressToReceiveItem, so
      // both fields end up holding the same object.
      return new AddressToReceiveItemHolderBinding((ConstraintLayout) rootView,
          binding_checkoutAlertView, cityAndStateAddressToReceiveItem, constraintAddressToReceiveItem,
          descriptionAddressToReceiveItem, dividerAddressToReceiveItem,
          editButtonAddressToReceiveItem, nameAddressToReceiveItem, zipcodeAddressToReceiveItem);
    }
    // Turns the recorded id into its resource name so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
