/*
 * Wraps the fragment_container layout, whose root FrameLayout is itself the container, so there is
 * no child lookup to fail. inflate creates the layout and hands it to bind, which checks for null
 * and then casts.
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

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; the only failure checked is a null root,
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and getRoot return the same FrameLayout object.
    FrameLayout container = (FrameLayout) rootView;

    return new FragmentContainerBinding((FrameLayout) rootView, container);
  }
}
