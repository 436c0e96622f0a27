/*
 * Binds the holder_ship_card layout, whose ConstraintLayout root holds a store's name, icon,
 * address info, distance, freight and a radio button. inflate creates the tree and passes it to
 * bind, which collects the six children by id and fails on the first one missing. The root is
 * exposed twice: through getRoot and as the storeCard field.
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

public final class HolderShipCardBinding implements ViewBinding {
  /**
   * This is the same object as storeCard, since both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeAddressInfo;

  /**
   * Not a separate child. It refers to the root ConstraintLayout, so anything set through it, such
   * as a click listener or background, applies to the whole card.
   */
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

  private HolderShipCardBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderShipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the root, not the parent, reaches bind. Passing
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static HolderShipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_ship_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShipCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.store_address_info;
      TextView storeAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressInfo == null) {
        break missingId;
      }

      // storeCard is the root itself, so it is taken by cast rather than searched for, because
      // findChildViewById only looks below the root. This step cannot break out of the block; it
      // can only throw ClassCastException when the root is not a ConstraintLayout.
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

      return new HolderShipCardBinding((ConstraintLayout) rootView, storeAddressInfo, storeCard,
          storeDistance, storeFreight, storeIcon, storeName, storeRadio);
    }
    // id still holds the id of the lookup that failed. For example, if only store_name is absent,
    // the message names store_name, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
