/*
 * Binds the holder_table layout, whose ConstraintLayout root holds one TableLayout. Inflating
 * passes the root to bind, which needs that one child and throws if it is absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableLayout tableLayout;

  private HolderTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTableBinding bind(@NonNull View rootView) {
    // With a single child to check, the lookup fails directly instead of breaking out of a
    // labelled block.
    int id = R.id.table_layout;
    TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
    if (tableLayout == null) {
      // The message carries the resource name, for example package:id/table_layout, not the int
      // ID.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast comes after the lookup, so a wrong root type throws ClassCastException here, not
    // the missing-view exception.
    return new HolderTableBinding((ConstraintLayout) rootView, tableLayout);
  }
}
