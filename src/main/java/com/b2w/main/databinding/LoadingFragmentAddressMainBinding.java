/*
 * Holds the ShimmerFrameLayout at the root of the loading_fragment_address_main layout. No child
 * views are looked up, so getRoot is the only view reachable through it. The one-argument inflate
 * delegates to the three-argument one with no parent, which inflates, optionally attaches, and
 * then hands the root to bind.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.main.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingFragmentAddressMainBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LoadingFragmentAddressMainBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentAddressMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentAddressMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.loading_fragment_address_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentAddressMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingFragmentAddressMainBinding((ShimmerFrameLayout) rootView);
  }
}
