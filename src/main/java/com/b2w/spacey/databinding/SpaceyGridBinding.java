/*
 * Wraps the spacey_grid layout, whose root is an EpoxyRecyclerView that this holder exposes both
 * as the root and as grid. inflate builds the tree and bind casts the root. No child lookups run,
 * so binding fails only on a null view or on a root of another type.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.spacey.R;

public final class SpaceyGridBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView grid;

  private SpaceyGridBinding(@NonNull EpoxyRecyclerView rootView, @NonNull EpoxyRecyclerView grid) {
    this.rootView = rootView;
    this.grid = grid;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spacey_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyGridBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a holder with null references
    // could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // grid and the root are the same EpoxyRecyclerView. A root of any other type throws
    // ClassCastException here.
    EpoxyRecyclerView grid = (EpoxyRecyclerView) rootView;

    return new SpaceyGridBinding((EpoxyRecyclerView) rootView, grid);
  }
}
