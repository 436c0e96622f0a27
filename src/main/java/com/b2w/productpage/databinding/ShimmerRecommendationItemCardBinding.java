/*
 * Wraps the inflated shimmer_recommendation_item_card layout so callers get its root typed as a
 * ShimmerFrameLayout. Both inflate overloads end in bind, which is the only caller of the private
 * constructor; bind looks up no child views, so it only rejects null and casts.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerRecommendationItemCardBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerRecommendationItemCardBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRecommendationItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerRecommendationItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params; the
    // root is added by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shimmer_recommendation_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerRecommendationItemCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerRecommendationItemCardBinding((ShimmerFrameLayout) rootView);
  }
}
