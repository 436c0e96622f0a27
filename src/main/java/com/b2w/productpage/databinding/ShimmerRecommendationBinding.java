/*
 * Wraps the shimmer_recommendation layout, whose root is a HorizontalScrollView, in a binding with
 * no child fields. inflate creates the root and passes it to bind, which null-checks it, casts it
 * and stores it for getRoot().
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;

public final class ShimmerRecommendationBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  private ShimmerRecommendationBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches with addView only when attachToParent is true, which requires
   * a non-null parent.
   */
  @NonNull
  public static ShimmerRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerRecommendationBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure checked here. A root that is
    // not a HorizontalScrollView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerRecommendationBinding((HorizontalScrollView) rootView);
  }
}
