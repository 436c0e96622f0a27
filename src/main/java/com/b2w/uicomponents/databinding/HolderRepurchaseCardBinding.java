/*
 * Gives typed access to the holder_repurchase_card layout: a CardView with store name, order
 * count, a product GridLayout over a background view, and a go-to-store area with a chevron. Both
 * inflate overloads funnel into bind, which looks up seven child views by id in a fixed order. The
 * binding is built only once all of them are found. A missing child stops the lookup and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class HolderRepurchaseCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView goToStore;

  /**
   * Typed as a plain View rather than a button type, so any view with this id is accepted.
   */
  @NonNull
  public final View goToStoreButton;

  @NonNull
  public final View gridBackground;

  @NonNull
  public final TextView orderCount;

  /**
   * Exposed so callers can add product cells; the grid's own children are not bound here.
   */
  @NonNull
  public final GridLayout productGrid;

  @NonNull
  public final TextView storeName;

  private HolderRepurchaseCardBinding(@NonNull CardView rootView, @NonNull ImageView chevronIcon,
      @NonNull TextView goToStore, @NonNull View goToStoreButton, @NonNull View gridBackground,
      @NonNull TextView orderCount, @NonNull GridLayout productGrid, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.goToStore = goToStore;
    this.goToStoreButton = goToStoreButton;
    this.gridBackground = gridBackground;
    this.orderCount = orderCount;
    this.productGrid = productGrid;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRepurchaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRepurchaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding happens below, so the returned root is always the card.
    View root = inflater.inflate(R.layout.holder_repurchase_card, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRepurchaseCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order, so with go_to_store and order_count both absent, only
      // go_to_store is reported.
      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.go_to_store;
      TextView goToStore = ViewBindings.findChildViewById(rootView, id);
      if (goToStore == null) {
        break missingId;
      }

      id = R.id.go_to_store_button;
      View goToStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (goToStoreButton == null) {
        break missingId;
      }

      id = R.id.grid_background;
      View gridBackground = ViewBindings.findChildViewById(rootView, id);
      if (gridBackground == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.product_grid;
      GridLayout productGrid = ViewBindings.findChildViewById(rootView, id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast runs last, so a view that holds every id but is not a CardView fails with
      // ClassCastException.
      return new HolderRepurchaseCardBinding((CardView) rootView, chevronIcon, goToStore,
          goToStoreButton, gridBackground, orderCount, productGrid, storeName);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
