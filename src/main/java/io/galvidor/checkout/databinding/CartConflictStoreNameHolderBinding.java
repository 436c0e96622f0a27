/*
 * Binds the cart_conflict_store_name_holder layout: a radio button and a store name text under a
 * ConstraintLayout root. Views come either from inflate, which inflates the layout and then calls
 * bind, or from a direct bind call on an existing root. bind looks for the radio button first and
 * the text second, and only builds the holder when both exist; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CartConflictStoreNameHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButtonCartStoreNameConflict;

  @NonNull
  public final TextView tvStoreNameCardConflict;

  private CartConflictStoreNameHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButtonCartStoreNameConflict,
      @NonNull TextView tvStoreNameCardConflict) {
    this.rootView = rootView;
    this.radioButtonCartStoreNameConflict = radioButtonCartStoreNameConflict;
    this.tvStoreNameCardConflict = tvStoreNameCardConflict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartConflictStoreNameHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartConflictStoreNameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs; the
    // optional attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_conflict_store_name_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartConflictStoreNameHolderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null; the value of id then identifies which
    // one.
    missingId: {
      id = R.id.radio_button_cart_store_name_conflict;
      // Searches only below the root; a matching view that is not a RadioButton throws
      // ClassCastException on this assignment.
      RadioButton radioButtonCartStoreNameConflict = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCartStoreNameConflict == null) {
        break missingId;
      }

      id = R.id.tv_store_name_card_conflict;
      TextView tvStoreNameCardConflict = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameCardConflict == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout is detected only here, after both children were
      // found.
      return new CartConflictStoreNameHolderBinding((ConstraintLayout) rootView,
          radioButtonCartStoreNameConflict, tvStoreNameCardConflict);
    }
    // Reached only on a failed lookup, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
