/*
 * Gives typed access to the children of the holder_store_card_v2 layout, whose root is a
 * MaterialCardView. Both inflate overloads end in bind, and bind is also the entry point for a
 * view tree that is already inflated. The bind method checks five children, and the private
 * constructor stores them with the root. This variant has no divider or radio button.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.card.MaterialCardView;

public final class HolderStoreCardV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView storeAddressInfo;

  /**
   * Refers to the root card itself, so styling it changes the whole item and not a nested
   * container.
   */
  @NonNull
  public final MaterialCardView storeCardContainer;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeFreight;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  private HolderStoreCardV2Binding(@NonNull MaterialCardView rootView,
      @NonNull TextView storeAddressInfo, @NonNull MaterialCardView storeCardContainer,
      @NonNull TextView storeDistance, @NonNull TextView storeFreight,
      @NonNull ImageView storeIcon, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.storeAddressInfo = storeAddressInfo;
    this.storeCardContainer = storeCardContainer;
    this.storeDistance = storeDistance;
    this.storeFreight = storeFreight;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoreCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoreCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, and the following step adds it only when attachToParent is
    // true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.holder_store_card_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing child in lookup order, so a partly matching layout never
   * yields a half-filled binding.
   */
  @NonNull
  public static HolderStoreCardV2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.store_address_info;
      TextView storeAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressInfo == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up; a root of another type throws ClassCastException
      // here, after the address lookup has already succeeded.
      MaterialCardView storeCardContainer = (MaterialCardView) rootView;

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

      return new HolderStoreCardV2Binding((MaterialCardView) rootView, storeAddressInfo,
          storeCardContainer, storeDistance, storeFreight, storeIcon, storeName);
    }
    // Converts the stored int ID into its resource name, so the message names the missing view,
    // e.g. package:id/store_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
