/*
 * Binds the spacey_recommendation_carousel_tab_item layout, a ConstraintLayout root with a tab
 * indicator view and a tab title TextView. inflate creates the views and calls bind, which looks
 * up the indicator and then the title. The binding is built only when both are present; otherwise
 * bind throws with the name of the missing ID.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;

public final class SpaceyRecommendationCarouselTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any widget carrying the tab_indicator ID is accepted. tabTitle, by contrast,
   * must be a TextView or its assignment throws ClassCastException.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tabTitle;

  private SpaceyRecommendationCarouselTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabIndicator, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyRecommendationCarouselTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyRecommendationCarouselTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields parent-based layout params. The view
    // is attached only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.spacey_recommendation_carousel_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyRecommendationCarouselTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails only after both
      // IDs have resolved.
      return new SpaceyRecommendationCarouselTabItemBinding((ConstraintLayout) rootView,
          tabIndicator, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
