/*
 * Wraps the loading_menu layout, whose root is a ShimmerFrameLayout and which has no referenced
 * child views, so getRoot is its only access. inflate builds it unattached, adds it to the parent
 * when asked, and passes it to bind. FragmentMenuBinding also calls bind on its included indicator
 * view.
 */
package com.b2w.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.departments.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingMenuBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LoadingMenuBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMenuBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this null test is the only check. A root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingMenuBinding((ShimmerFrameLayout) rootView);
  }
}
