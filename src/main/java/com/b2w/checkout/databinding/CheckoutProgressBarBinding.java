/*
 * Wraps the progress-bar layout, whose root is a FrameLayout, and exposes only that root. No child
 * views are looked up, so bind cannot fail on a missing id.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CheckoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CheckoutProgressBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_progress_bar, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProgressBarBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. A non-null root
    // that is not a FrameLayout fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheckoutProgressBarBinding((FrameLayout) rootView);
  }
}
