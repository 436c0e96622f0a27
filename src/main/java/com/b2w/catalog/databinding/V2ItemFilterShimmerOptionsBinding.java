/*
 * Binds the options shimmer row of R.layout.v2_item_filter_shimmer_options: a checkbox placeholder
 * plus subtitle and title placeholders. Both inflate overloads funnel into bind, which looks up
 * the three children in the order checkbox, subtitle, title. It builds the binding only after all
 * three are found. A missing child stops the lookup at once, and its resource name goes into a
 * NullPointerException.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2ItemFilterShimmerOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox shimmerCheckboxItemOptionsFilter;

  /**
   * Subtitle and title are typed as View, so bind checks only that they exist, not their class.
   */
  @NonNull
  public final View shimmerTvSubtitleOptionsFilter;

  @NonNull
  public final View shimmerTvTitleOptionsFilter;

  private V2ItemFilterShimmerOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox shimmerCheckboxItemOptionsFilter,
      @NonNull View shimmerTvSubtitleOptionsFilter, @NonNull View shimmerTvTitleOptionsFilter) {
    this.rootView = rootView;
    this.shimmerCheckboxItemOptionsFilter = shimmerCheckboxItemOptionsFilter;
    this.shimmerTvSubtitleOptionsFilter = shimmerTvSubtitleOptionsFilter;
    this.shimmerTvTitleOptionsFilter = shimmerTvTitleOptionsFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemFilterShimmerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The no-parent overload passes null and false, which gives a detached root. With a parent,
   * attachToParent true adds the root through addView.
   */
  @NonNull
  public static V2ItemFilterShimmerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_filter_shimmer_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemFilterShimmerOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.shimmer_checkbox_item_options_filter;
      CheckBox shimmerCheckboxItemOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCheckboxItemOptionsFilter == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds the ID that failed. If all
      // three children are absent, the checkbox is the one reported.
      id = R.id.shimmer_tv_subtitle_options_filter;
      View shimmerTvSubtitleOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvSubtitleOptionsFilter == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_title_options_filter;
      View shimmerTvTitleOptionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvTitleOptionsFilter == null) {
        break missingId;
      }

      return new V2ItemFilterShimmerOptionsBinding((ConstraintLayout) rootView,
          shimmerCheckboxItemOptionsFilter, shimmerTvSubtitleOptionsFilter,
          shimmerTvTitleOptionsFilter);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the view
    // by its XML ID rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
