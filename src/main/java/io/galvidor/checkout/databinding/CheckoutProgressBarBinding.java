/*
 * Wraps the FrameLayout root of the checkout_progress_bar layout; it exposes no child views, so
 * bind only checks the root and casts it.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.galvidor.checkout.R;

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
    // attachToRoot is false here; when attachToParent is true, the explicit addView below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.checkout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProgressBarBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard. A root that is not a
    // FrameLayout still fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheckoutProgressBarBinding((FrameLayout) rootView);
  }
}
