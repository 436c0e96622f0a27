/*
 * Wraps the activity_empty layout, whose root is a FrameLayout, in a typed binding. Both inflate
 * overloads build the view and pass it to bind, which casts the root, and getRoot returns that
 * same view.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.droidwork.R;

/**
 * The layout is one empty FrameLayout that hosts a fragment; it has no child views to bind.
 */
public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it and is added by hand afterwards; passing
    // attachToParent as true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new ActivityEmptyBinding((FrameLayout) rootView);
  }
}
