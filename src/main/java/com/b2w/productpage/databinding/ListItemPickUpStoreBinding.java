/*
 * Wraps a pick-up-store list item: a ConstraintLayout root holding an arrow image and two text
 * views for a store's name and address. inflate builds R.layout.list_item_pick_up_store and calls
 * bind. bind first casts the root, then looks up the three children by id, throwing a
 * NullPointerException naming the first id it cannot find.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class ListItemPickUpStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clPickUpStoreListItem;

  @NonNull
  public final ImageView ivPickStoreArrow;

  @NonNull
  public final TextView tvPickOrShipStoreAddress;

  @NonNull
  public final TextView tvPickOrShipStoreName;

  private ListItemPickUpStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPickUpStoreListItem, @NonNull ImageView ivPickStoreArrow,
      @NonNull TextView tvPickOrShipStoreAddress, @NonNull TextView tvPickOrShipStoreName) {
    this.rootView = rootView;
    this.clPickUpStoreListItem = clPickUpStoreListItem;
    this.ivPickStoreArrow = ivPickStoreArrow;
    this.tvPickOrShipStoreAddress = tvPickOrShipStoreAddress;
    this.tvPickOrShipStoreName = tvPickOrShipStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPickUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPickUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent contributes only layout params.
    View root = inflater.inflate(R.layout.list_item_pick_up_store, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root runs before the labeled block, so a root that is not a ConstraintLayout
   * throws ClassCastException before any child is searched.
   */
  @NonNull
  public static ListItemPickUpStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    ConstraintLayout clPickUpStoreListItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookup order is arrow, address, name; with address and name both absent, the message names
      // tv_pick_or_ship_store_address.
      id = R.id.iv_pick_store_arrow;
      ImageView ivPickStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPickStoreArrow == null) {
        break missingId;
      }

      id = R.id.tv_pick_or_ship_store_address;
      TextView tvPickOrShipStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrShipStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_pick_or_ship_store_name;
      TextView tvPickOrShipStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrShipStoreName == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in
      // clPickUpStoreListItem.
      return new ListItemPickUpStoreBinding((ConstraintLayout) rootView, clPickUpStoreListItem,
          ivPickStoreArrow, tvPickOrShipStoreAddress, tvPickOrShipStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
