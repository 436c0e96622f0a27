/*
 * Wraps the holder_more_offers_zip_code_title layout in a ViewBinding whose only reference is its
 * FrameLayout root. Both inflate overloads end in bind, which rejects null and casts the root; no
 * child views are looked up, so bind has no missing-id path.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;

public final class HolderMoreOffersZipCodeTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HolderMoreOffersZipCodeTitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMoreOffersZipCodeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMoreOffersZipCodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater is told not to attach, so attaching
    // happens below only when asked; with attachToParent true the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.holder_more_offers_zip_code_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMoreOffersZipCodeTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message "rootView"; a
    // non-null root that is not a FrameLayout fails the cast below with a ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderMoreOffersZipCodeTitleBinding((FrameLayout) rootView);
  }
}
