/*
 * Binds the more-items shimmer row of R.layout.v2_item_filter_shimmer_more_items: an image
 * placeholder for the action and a plain-view title placeholder. inflate builds the view tree and
 * hands the root to bind. bind checks both children in a fixed order and returns only when both
 * exist. Otherwise it throws a NullPointerException naming the first ID it could not find.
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

public final class V2ItemFilterShimmerMoreItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shimmerBtActionMoreItemsFilter;

  /**
   * Held as a View rather than a text widget, so the layout may use any view type for this ID.
   */
  @NonNull
  public final View shimmerTvTitleMoreItemsFilter;

  private V2ItemFilterShimmerMoreItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shimmerBtActionMoreItemsFilter,
      @NonNull View shimmerTvTitleMoreItemsFilter) {
    this.rootView = rootView;
    this.shimmerBtActionMoreItemsFilter = shimmerBtActionMoreItemsFilter;
    this.shimmerTvTitleMoreItemsFilter = shimmerTvTitleMoreItemsFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemFilterShimmerMoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach false lets the inflater give the root layout params for that
   * parent. The explicit addView then attaches it, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static V2ItemFilterShimmerMoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_filter_shimmer_more_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemFilterShimmerMoreItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.shimmer_bt_action_more_items_filter;
      ImageView shimmerBtActionMoreItemsFilter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBtActionMoreItemsFilter == null) {
        break missingId;
      }

      // Checked second, so when both children are missing the message names the image ID, not this
      // one.
      id = R.id.shimmer_tv_title_more_items_filter;
      View shimmerTvTitleMoreItemsFilter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvTitleMoreItemsFilter == null) {
        break missingId;
      }

      return new V2ItemFilterShimmerMoreItemsBinding((ConstraintLayout) rootView,
          shimmerBtActionMoreItemsFilter, shimmerTvTitleMoreItemsFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
