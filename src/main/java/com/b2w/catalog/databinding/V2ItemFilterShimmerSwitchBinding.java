/*
 * Binds the switch filter shimmer row of R.layout.v2_item_filter_shimmer_switch, holding switch,
 * label and subtitle placeholders as plain views. Both inflate overloads end in bind, which checks
 * the three IDs in the order switch, label, subtitle. The first one not found stops the lookup and
 * is reported by resource name in a NullPointerException. Only when all three exist is the binding
 * built, with the root cast to ConstraintLayout.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemFilterShimmerSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field here is a plain View, so bind checks only that each exists, never its widget
   * class.
   */
  @NonNull
  public final View shimmerSwitchFilter;

  @NonNull
  public final View shimmerTvFilterSwitchLabel;

  @NonNull
  public final View shimmerTvFilterSwitchSubtitle;

  private V2ItemFilterShimmerSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerSwitchFilter, @NonNull View shimmerTvFilterSwitchLabel,
      @NonNull View shimmerTvFilterSwitchSubtitle) {
    this.rootView = rootView;
    this.shimmerSwitchFilter = shimmerSwitchFilter;
    this.shimmerTvFilterSwitchLabel = shimmerTvFilterSwitchLabel;
    this.shimmerTvFilterSwitchSubtitle = shimmerTvFilterSwitchSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemFilterShimmerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so the root gets that parent's layout
   * params. Attaching is done by addView, which needs a non-null parent.
   */
  @NonNull
  public static V2ItemFilterShimmerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_filter_shimmer_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemFilterShimmerSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.shimmer_switch_filter;
      View shimmerSwitchFilter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSwitchFilter == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_filter_switch_label;
      View shimmerTvFilterSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvFilterSwitchLabel == null) {
        break missingId;
      }

      // Example: if the label and subtitle are both absent, the break happens at the label check
      // and this line is never reached, so the message names the label ID.
      id = R.id.shimmer_tv_filter_switch_subtitle;
      View shimmerTvFilterSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvFilterSwitchSubtitle == null) {
        break missingId;
      }

      return new V2ItemFilterShimmerSwitchBinding((ConstraintLayout) rootView, shimmerSwitchFilter,
          shimmerTvFilterSwitchLabel, shimmerTvFilterSwitchSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
