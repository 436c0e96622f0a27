/*
 * Holds the ShimmerFrameLayout at the root of the loading_fragment_address_search_cep layout and
 * exposes nothing but that root. Both inflate overloads end in bind, which checks the root and
 * wraps it.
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

public final class LoadingFragmentAddressSearchCepBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LoadingFragmentAddressSearchCepBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentAddressSearchCepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentAddressSearchCepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_fragment_address_search_cep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentAddressSearchCepBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding from being built
    // around a null root; it throws a NullPointerException naming rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ShimmerFrameLayout fails with ClassCastException.
    return new LoadingFragmentAddressSearchCepBinding((ShimmerFrameLayout) rootView);
  }
}
