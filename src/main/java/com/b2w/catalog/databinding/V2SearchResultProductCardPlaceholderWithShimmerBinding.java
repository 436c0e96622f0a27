/*
 * Wraps the placeholder layout whose root is itself a ShimmerFrameLayout, so rootView and
 * loadingLayout refer to the same view object. Both inflate overloads end in bind, which does no
 * child lookup at all: it only rejects null and casts the root, so a root of any other type fails
 * with ClassCastException.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.catalog.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class V2SearchResultProductCardPlaceholderWithShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same reference as rootView, since bind passes the one cast view for both.
   */
  @NonNull
  public final ShimmerFrameLayout loadingLayout;

  private V2SearchResultProductCardPlaceholderWithShimmerBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2SearchResultProductCardPlaceholderWithShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SearchResultProductCardPlaceholderWithShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand if requested, so bind receives the shimmer root and not
    // the parent.
    View root = inflater.inflate(R.layout.v2_search_result_product_card_placeholder_with_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2SearchResultProductCardPlaceholderWithShimmerBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null fields
    // despite their annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout loadingLayout = (ShimmerFrameLayout) rootView;

    return new V2SearchResultProductCardPlaceholderWithShimmerBinding((ShimmerFrameLayout) rootView,
        loadingLayout);
  }
}
