/*
 * Gives typed access to the views of the address_to_receive_item_holder layout, including a nested
 * binding for an included alert view. bind finds the alert view, wraps it with
 * CheckoutAlertViewBinding.bind, then looks up the text views and the divider. It stops at the
 * first missing id with a NullPointerException that names that id. The
 * constraintAddressToReceiveItem field is not looked up at all: it is the root cast to
 * ConstraintLayout, so it is the same object getRoot returns. The inflate overloads only create
 * the layout and defer to bind.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class AddressToReceiveItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included view's own binding rather than the raw View, so its children are reached as
   * fields of this binding.
   */
  @NonNull
  public final CheckoutAlertViewBinding checkoutAlertView;

  @NonNull
  public final TextView cityAndStateAddressToReceiveItem;

  /**
   * Always the same object as rootView, assigned in bind from the cast root.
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
      @NonNull TextView descriptionAddressToReceiveItem,
      @NonNull View dividerAddressToReceiveItem,
      @NonNull TextView editButtonAddressToReceiveItem,
      @NonNull TextView nameAddressToReceiveItem,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressToReceiveItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is done below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.address_to_receive_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressToReceiveItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and each one assigns id first, so a break reports exactly the
    // first view that failed.
    missingId: {
      id = R.id.checkout_alert_view;
      View checkoutAlertView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAlertView == null) {
        break missingId;
      }
      // The included view is bound only after it is confirmed non-null. Anything the nested bind
      // throws propagates out of this method unchanged, since nothing here catches it.
      CheckoutAlertViewBinding binding_checkoutAlertView = CheckoutAlertViewBinding.bind(checkoutAlertView);

      id = R.id.city_and_state_address_to_receive_item;
      TextView cityAndStateAddressToReceiveItem = ViewBindings.findChildViewById(rootView, id);
      if (cityAndStateAddressToReceiveItem == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches below the root and the root itself
      // fills this field. This step cannot fail, so id is not updated.
      ConstraintLayout constraintAddressToReceiveItem = (ConstraintLayout) rootView;

      id = R.id.description_address_to_receive_item;
      TextView descriptionAddressToReceiveItem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAddressToReceiveItem == null) {
        break missingId;
      }

      id = R.id.divider_address_to_receive_item;
      View dividerAddressToReceiveItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddressToReceiveItem == null) {
        break missingId;
      }

      id = R.id.edit_button_address_to_receive_item;
      TextView editButtonAddressToReceiveItem = ViewBindings.findChildViewById(rootView, id);
      if (editButtonAddressToReceiveItem == null) {
        break missingId;
      }

      id = R.id.name_address_to_receive_item;
      TextView nameAddressToReceiveItem = ViewBindings.findChildViewById(rootView, id);
      if (nameAddressToReceiveItem == null) {
        break missingId;
      }

      id = R.id.zipcode_address_to_receive_item;
      TextView zipcodeAddressToReceiveItem = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeAddressToReceiveItem == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same view, and a root that is
      // not a ConstraintLayout would already have failed at the earlier cast.
      return new AddressToReceiveItemHolderBinding((ConstraintLayout) rootView,
          binding_checkoutAlertView, cityAndStateAddressToReceiveItem,
          constraintAddressToReceiveItem, descriptionAddressToReceiveItem,
          dividerAddressToReceiveItem, editButtonAddressToReceiveItem, nameAddressToReceiveItem,
          zipcodeAddressToReceiveItem);
    }
    // Converts the last id assigned into its resource name for the message. For a missing
    // checkout_alert_view this is the include's id, not an id inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
