/*
 * Binds the v2_item_search_shimmer_bar layout and exposes its three placeholder views as plain
 * View references. inflate builds the tree from the layout and passes its root to bind. bind finds
 * each placeholder by id, casts the root to ConstraintLayout and calls the private constructor. A
 * missing id ends in a NullPointerException carrying that id's resource name.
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

public final class V2ItemSearchShimmerBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the base view operations, such as visibility and
   * background, whatever class the layout declares.
   */
  @NonNull
  public final View shimmerFilterToggleLabel;

  @NonNull
  public final View shimmerFilterToggleSwitch;

  @NonNull
  public final View shimmerItemSearchFilterButton;

  private V2ItemSearchShimmerBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerFilterToggleLabel, @NonNull View shimmerFilterToggleSwitch,
      @NonNull View shimmerItemSearchFilterButton) {
    this.rootView = rootView;
    this.shimmerFilterToggleLabel = shimmerFilterToggleLabel;
    this.shimmerFilterToggleSwitch = shimmerFilterToggleSwitch;
    this.shimmerItemSearchFilterButton = shimmerItemSearchFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchShimmerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchShimmerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_item_search_shimmer_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchShimmerBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was not found.
    missingId: {
      id = R.id.shimmer_filter_toggle_label;
      View shimmerFilterToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilterToggleLabel == null) {
        break missingId;
      }

      id = R.id.shimmer_filter_toggle_switch;
      View shimmerFilterToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilterToggleSwitch == null) {
        break missingId;
      }

      id = R.id.shimmer_item_search_filter_button;
      View shimmerItemSearchFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItemSearchFilterButton == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-id error.
      return new V2ItemSearchShimmerBarBinding((ConstraintLayout) rootView,
          shimmerFilterToggleLabel, shimmerFilterToggleSwitch, shimmerItemSearchFilterButton);
    }
    // Resolves the failed id to a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
