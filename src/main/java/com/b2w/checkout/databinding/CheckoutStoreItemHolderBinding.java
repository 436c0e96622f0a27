/*
 * Binds a store list-item layout rooted at a ConstraintLayout, keeping typed references to its
 * name, address, distance and locker badges and a divider. Both inflate overloads inflate the
 * layout detached and pass the root to bind. bind looks up every child by id and only then builds
 * the instance, so a returned binding has no null fields. The binding only holds views; any text
 * or visibility is set by callers through the public fields.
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

public final class CheckoutStoreItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressStoreItemHolder;

  /**
   * Same object as rootView, obtained by casting the root inside bind.
   */
  @NonNull
  public final ConstraintLayout checkoutStoreItemHolder;

  @NonNull
  public final TextView distanceBadgeStoreItemHolder;

  @NonNull
  public final View dividerStoreItemHolder;

  @NonNull
  public final TextView nameStoreItemHolder;

  @NonNull
  public final TextView storeLockerBadgeStoreItemHolder;

  private CheckoutStoreItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressStoreItemHolder, @NonNull ConstraintLayout checkoutStoreItemHolder,
      @NonNull TextView distanceBadgeStoreItemHolder, @NonNull View dividerStoreItemHolder,
      @NonNull TextView nameStoreItemHolder, @NonNull TextView storeLockerBadgeStoreItemHolder) {
    this.rootView = rootView;
    this.addressStoreItemHolder = addressStoreItemHolder;
    this.checkoutStoreItemHolder = checkoutStoreItemHolder;
    this.distanceBadgeStoreItemHolder = distanceBadgeStoreItemHolder;
    this.dividerStoreItemHolder = dividerStoreItemHolder;
    this.nameStoreItemHolder = nameStoreItemHolder;
    this.storeLockerBadgeStoreItemHolder = storeLockerBadgeStoreItemHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutStoreItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutStoreItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. Attaching happens below
    // when asked, and it fails if parent is null.
    View root = inflater.inflate(R.layout.checkout_store_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutStoreItemHolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in field order; the first absent id stops the scan, and later ones are not
      // checked.
      id = R.id.address_store_item_holder;
      TextView addressStoreItemHolder = (TextView) rootView.findViewById(id);
      if (addressStoreItemHolder == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup. The cast here, and again at
      // the constructor call, throws ClassCastException if the root is another type.
      ConstraintLayout checkoutStoreItemHolder = (ConstraintLayout) rootView;

      id = R.id.distance_badge_store_item_holder;
      TextView distanceBadgeStoreItemHolder = (TextView) rootView.findViewById(id);
      if (distanceBadgeStoreItemHolder == null) {
        break missingId;
      }

      id = R.id.divider_store_item_holder;
      View dividerStoreItemHolder = rootView.findViewById(id);
      if (dividerStoreItemHolder == null) {
        break missingId;
      }

      id = R.id.name_store_item_holder;
      TextView nameStoreItemHolder = (TextView) rootView.findViewById(id);
      if (nameStoreItemHolder == null) {
        break missingId;
      }

      id = R.id.store_locker_badge_store_item_holder;
      TextView storeLockerBadgeStoreItemHolder = (TextView) rootView.findViewById(id);
      if (storeLockerBadgeStoreItemHolder == null) {
        break missingId;
      }

      return new CheckoutStoreItemHolderBinding((ConstraintLayout) rootView,
          addressStoreItemHolder, checkoutStoreItemHolder, distanceBadgeStoreItemHolder,
          dividerStoreItemHolder, nameStoreItemHolder, storeLockerBadgeStoreItemHolder);
    }
    // Converts the numeric id left by the last lookup into its resource name. For example, a
    // missing name view yields a message containing name_store_item_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
