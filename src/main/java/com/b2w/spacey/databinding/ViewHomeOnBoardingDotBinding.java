/*
 * Wraps a layout made of a single view with no children exposed; the binding only holds the root.
 * inflate creates the view from its layout and bind wraps it, accepting any View type since no
 * cast is made.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.spacey.R;

public final class ViewHomeOnBoardingDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ViewHomeOnBoardingDotBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeOnBoardingDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeOnBoardingDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_home_on_boarding_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeOnBoardingDotBinding bind(@NonNull View rootView) {
    // The only failure path: no lookups or casts follow, so any non-null view yields a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHomeOnBoardingDotBinding(rootView);
  }
}
