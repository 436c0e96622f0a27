/*
 * Binds the cart_conflict_store_items_holder layout, a CardView root with an image and a name
 * text. inflate creates the views and passes the root to bind, while bind alone wraps a view tree
 * that already exists. bind needs both children; it returns a holder only when both are present
 * and otherwise throws an exception naming the missing one.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CartConflictStoreItemsHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemStoreConflictImage;

  @NonNull
  public final AppCompatTextView tvItemStoreConflictName;

  /**
   * Only reachable through bind, which guarantees both children are non-null.
   */
  private CartConflictStoreItemsHolderBinding(@NonNull CardView rootView,
      @NonNull ImageView ivItemStoreConflictImage,
      @NonNull AppCompatTextView tvItemStoreConflictName) {
    this.rootView = rootView;
    this.ivItemStoreConflictImage = ivItemStoreConflictImage;
    this.tvItemStoreConflictName = tvItemStoreConflictName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartConflictStoreItemsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartConflictStoreItemsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so the layout root
    // comes back, and it is added to the parent here when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cart_conflict_store_items_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartConflictStoreItemsHolderBinding bind(@NonNull View rootView) {
    int id;
    // The image is searched first, so when both children are missing the message names
    // iv_item_store_conflict_image; the name text is looked up only if the image was found.
    missingId: {
      id = R.id.iv_item_store_conflict_image;
      ImageView ivItemStoreConflictImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStoreConflictImage == null) {
        break missingId;
      }

      id = R.id.tv_item_store_conflict_name;
      AppCompatTextView tvItemStoreConflictName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreConflictName == null) {
        break missingId;
      }

      // The CardView cast happens after both lookups, so a root of another type throws
      // ClassCastException only once both children were found.
      return new CartConflictStoreItemsHolderBinding((CardView) rootView, ivItemStoreConflictImage,
          tvItemStoreConflictName);
    }
    // id is the id of the failed lookup at this point, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
