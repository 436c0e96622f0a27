/*
 * Binds the filter button layout, whose ConstraintLayout root is exposed both through getRoot and
 * as filter, with its single ImageView child checked in bind.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemSearchFilterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final ConstraintLayout filter;

  @NonNull
  public final ImageView filterButton;

  private V2ItemSearchFilterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filter, @NonNull ImageView filterButton) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterButton = filterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view so it can be bound; attaching is done by
    // hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_item_search_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchFilterButtonBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, as findChildViewById only searches below the root; a
    // root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout filter = (ConstraintLayout) rootView;

    int id = R.id.filter_button;
    ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block; a missing filter_button throws at
    // once with its resource name.
    if (filterButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new V2ItemSearchFilterButtonBinding((ConstraintLayout) rootView, filter, filterButton);
  }
}
