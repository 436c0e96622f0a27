/*
 * Binds the dialog_list_item_holder layout, whose ConstraintLayout root doubles as the clItem
 * field, with a divider view and item text inside. bind casts the root first, then finds the
 * divider and text by ID; an absent child ends binding with a NullPointerException naming its ID.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;

public final class DialogListItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView tvItem;

  private DialogListItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull View horizontalDivider,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.horizontalDivider = horizontalDivider;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemHolderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both children are present.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.horizontal_divider;
      // Typed as plain View, so callers get no subtype-specific methods on the divider.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // Checked after the divider; with both absent, the message names horizontal_divider.
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // rootView and clItem are the same object, cast twice to ConstraintLayout.
      return new DialogListItemHolderBinding((ConstraintLayout) rootView, clItem, horizontalDivider,
          tvItem);
    }
    // id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
