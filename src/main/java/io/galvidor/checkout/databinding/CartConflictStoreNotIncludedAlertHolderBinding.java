/*
 * Binds the cart_conflict_store_not_included_alert_holder layout, an alert icon and a text under a
 * ConstraintLayout root. The two inflate methods inflate the layout and pass its root to bind,
 * while bind alone can be used on a view that already exists. bind requires both children and
 * throws with the missing one's resource name instead of returning a partial holder.
 */
package io.galvidor.checkout.databinding;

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

import io.galvidor.checkout.R;

public final class CartConflictStoreNotIncludedAlertHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final TextView tvStoreNotIncluded;

  private CartConflictStoreNotIncludedAlertHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlert, @NonNull TextView tvStoreNotIncluded) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.tvStoreNotIncluded = tvStoreNotIncluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartConflictStoreNotIncludedAlertHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartConflictStoreNotIncludedAlertHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that root is the layout's own root; attaching is
    // then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_conflict_store_not_included_alert_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartConflictStoreNotIncludedAlertHolderBinding bind(@NonNull View rootView) {
    int id;
    // The icon is searched before the text, so if both are missing the exception names iv_alert.
    missingId: {
      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.tv_store_not_included;
      TextView tvStoreNotIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNotIncluded == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new CartConflictStoreNotIncludedAlertHolderBinding((ConstraintLayout) rootView, ivAlert,
          tvStoreNotIncluded);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
