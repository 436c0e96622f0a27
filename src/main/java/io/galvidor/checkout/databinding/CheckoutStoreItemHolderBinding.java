/*
 * Binds a store list row, inflated from checkout_store_item_holder, to typed references for its
 * name, address, two badges and divider. The ConstraintLayout root is also exposed as
 * checkoutStoreItemHolder. The inflate overloads only create the view and optionally attach it,
 * and bind does all the checking. Lookups run in the order the fields are declared. The first
 * lookup that returns null aborts the block and becomes a NullPointerException carrying that
 * view's resource name.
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

public final class CheckoutStoreItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressStoreItemHolder;

  /**
   * Not a child lookup: bind fills this with rootView itself, cast to ConstraintLayout.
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
      @NonNull TextView addressStoreItemHolder,
      @NonNull ConstraintLayout checkoutStoreItemHolder,
      @NonNull TextView distanceBadgeStoreItemHolder, @NonNull View dividerStoreItemHolder,
      @NonNull TextView nameStoreItemHolder,
      @NonNull TextView storeLockerBadgeStoreItemHolder) {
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
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent,
    // and the check below decides whether to attach it.
    View root = inflater.inflate(R.layout.checkout_store_item_holder, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call has no null
      // guard.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutStoreItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing the exception names the
      // earliest one. For example, absent address and name views report address_store_item_holder.
      id = R.id.address_store_item_holder;
      TextView addressStoreItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (addressStoreItemHolder == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it reaches the constructor as the same
      // object as rootView. A root of another type throws ClassCastException here.
      ConstraintLayout checkoutStoreItemHolder = (ConstraintLayout) rootView;

      id = R.id.distance_badge_store_item_holder;
      TextView distanceBadgeStoreItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (distanceBadgeStoreItemHolder == null) {
        break missingId;
      }

      id = R.id.divider_store_item_holder;
      View dividerStoreItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (dividerStoreItemHolder == null) {
        break missingId;
      }

      id = R.id.name_store_item_holder;
      TextView nameStoreItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameStoreItemHolder == null) {
        break missingId;
      }

      id = R.id.store_locker_badge_store_item_holder;
      // Last required child: only once it is found can the block reach the return, so the throw
      // below runs solely after some lookup broke out.
      TextView storeLockerBadgeStoreItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (storeLockerBadgeStoreItemHolder == null) {
        break missingId;
      }

      return new CheckoutStoreItemHolderBinding((ConstraintLayout) rootView, addressStoreItemHolder,
          checkoutStoreItemHolder, distanceBadgeStoreItemHolder, dividerStoreItemHolder,
          nameStoreItemHolder, storeLockerBadgeStoreItemHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
