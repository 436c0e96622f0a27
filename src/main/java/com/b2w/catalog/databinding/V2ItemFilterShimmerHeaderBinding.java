/*
 * Binds the single shimmer title placeholder of the filter header shimmer layout, by inflating
 * R.layout.v2_item_filter_shimmer_header or by wrapping a given root. Both inflate paths end in
 * bind, which requires that one child and throws a NullPointerException carrying the ID's resource
 * name when it is absent.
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

public final class V2ItemFilterShimmerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget class under this ID is accepted.
   */
  @NonNull
  public final View shimmerTvTitleHeaderFilter;

  private V2ItemFilterShimmerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerTvTitleHeaderFilter) {
    this.rootView = rootView;
    this.shimmerTvTitleHeaderFilter = shimmerTvTitleHeaderFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemFilterShimmerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only and attaching is done through addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static V2ItemFilterShimmerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_filter_shimmer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemFilterShimmerHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.shimmer_tv_title_header_filter;
      View shimmerTvTitleHeaderFilter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvTitleHeaderFilter == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // runs only after the child lookup has succeeded.
      return new V2ItemFilterShimmerHeaderBinding((ConstraintLayout) rootView,
          shimmerTvTitleHeaderFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
