/*
 * Binds the order-filter shimmer row of R.layout.v2_item_filter_shimmer_order: a radio button
 * placeholder and a description placeholder. inflate creates the tree and bind wraps it. bind
 * checks the radio button first and the description second, and throws a NullPointerException with
 * the resource name of the first one missing.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemFilterShimmerOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton shimmerRadioOrderSearchFilter;

  /**
   * Declared as a View, unlike the TextView held under the same ID in V2ItemOrderFilterBinding, so
   * this layout may use any view type there.
   */
  @NonNull
  public final View tvDescriptionOrderFilter;

  private V2ItemFilterShimmerOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton shimmerRadioOrderSearchFilter, @NonNull View tvDescriptionOrderFilter) {
    this.rootView = rootView;
    this.shimmerRadioOrderSearchFilter = shimmerRadioOrderSearchFilter;
    this.tvDescriptionOrderFilter = tvDescriptionOrderFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemFilterShimmerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is attached by addView
   * after inflating with attach set to false.
   */
  @NonNull
  public static V2ItemFilterShimmerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_filter_shimmer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemFilterShimmerOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.shimmer_radio_order_search_filter;
      RadioButton shimmerRadioOrderSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRadioOrderSearchFilter == null) {
        break missingId;
      }

      id = R.id.tv_description_order_filter;
      View tvDescriptionOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOrderFilter == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. A different root type
      // fails here with ClassCastException, not through the missing-view path.
      return new V2ItemFilterShimmerOrderBinding((ConstraintLayout) rootView,
          shimmerRadioOrderSearchFilter, tvDescriptionOrderFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
