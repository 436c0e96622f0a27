/*
 * Binds the delivery-store row layout: a ConstraintLayout root holding the store's texts, icon and
 * radio button. inflate creates the view tree and passes it to bind, which resolves each required
 * child by id in field order and throws on the first one missing. storeCard is not a separate
 * child but the root itself, so it and getRoot return the same object.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderDeliveryStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeAddressInfo;

  @NonNull
  public final ConstraintLayout storeCard;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeFreight;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RadioButton storeRadio;

  /**
   * All references are final and set once here. The constructor is private, so instances come only
   * from bind after every lookup has succeeded.
   */
  private HolderDeliveryStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeAddressInfo, @NonNull ConstraintLayout storeCard,
      @NonNull TextView storeDistance, @NonNull TextView storeFreight,
      @NonNull ImageView storeIcon, @NonNull TextView storeName, @NonNull RadioButton storeRadio) {
    this.rootView = rootView;
    this.storeAddressInfo = storeAddressInfo;
    this.storeCard = storeCard;
    this.storeDistance = storeDistance;
    this.storeFreight = storeFreight;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.storeRadio = storeRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeliveryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives layout params from parent. The explicit
    // addView below does the attaching, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_delivery_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeliveryStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it identifies the view that was
    // not found. For example, a layout lacking store_freight exits here after store_distance
    // succeeded, and the message names store_freight.
    missingId: {
      id = R.id.store_address_info;
      TextView storeAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressInfo == null) {
        break missingId;
      }

      // The lookup helper searches the root's children, not the root, so the card that is the root
      // is taken by a plain cast and needs no null check. id is left unchanged.
      ConstraintLayout storeCard = (ConstraintLayout) rootView;

      id = R.id.store_distance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_freight;
      TextView storeFreight = ViewBindings.findChildViewById(rootView, id);
      if (storeFreight == null) {
        break missingId;
      }

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_radio;
      RadioButton storeRadio = ViewBindings.findChildViewById(rootView, id);
      if (storeRadio == null) {
        break missingId;
      }

      return new HolderDeliveryStoreBinding((ConstraintLayout) rootView, storeAddressInfo,
          storeCard, storeDistance, storeFreight, storeIcon, storeName, storeRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
