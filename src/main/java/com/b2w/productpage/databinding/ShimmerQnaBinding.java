/*
 * Wraps the shimmer_qna layout, rooted at a ShimmerFrameLayout, in a binding with no child fields.
 * inflate produces the root, and bind only checks it and casts it.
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

public final class ShimmerQnaBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerQnaBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ShimmerQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerQnaBinding bind(@NonNull View rootView) {
    // There are no child IDs to look up, so the only check is that rootView is not null. A root of
    // another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerQnaBinding((ShimmerFrameLayout) rootView);
  }
}
