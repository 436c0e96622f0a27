/*
 * Wraps a layout whose root is a WrappingGridView, exposing it as both the binding root and
 * gridViewLayout. inflate builds the view from the layout resource and bind casts it, so a root of
 * another type throws ClassCastException. No child lookup is performed, and the binding holds
 * nothing beyond that single view.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.spacey.R;
import com.b2w.spacey.adapter.WrappingGridView;

public final class SpaceyZionProductGridBinding implements ViewBinding {
  @NonNull
  private final WrappingGridView rootView;

  /**
   * Same object as rootView; changes made through either reference affect one grid.
   */
  @NonNull
  public final WrappingGridView gridViewLayout;

  private SpaceyZionProductGridBinding(@NonNull WrappingGridView rootView,
      @NonNull WrappingGridView gridViewLayout) {
    this.rootView = rootView;
    this.gridViewLayout = gridViewLayout;
  }

  @Override
  @NonNull
  public WrappingGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyZionProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyZionProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the grid itself, so bind receives the grid rather
    // than the parent.
    View root = inflater.inflate(R.layout.spacey_zion_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyZionProductGridBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the argument before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WrappingGridView gridViewLayout = (WrappingGridView) rootView;

    return new SpaceyZionProductGridBinding((WrappingGridView) rootView, gridViewLayout);
  }
}
