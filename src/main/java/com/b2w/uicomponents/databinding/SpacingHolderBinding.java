/*
 * Wraps the spacing holder layout, whose root frame is the only view exposed. Both inflate
 * overloads end in bind. bind checks for null, then uses the root both as the binding's root and
 * as the spacing field, with no child lookups.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.R;

public final class SpacingHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root frame itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout spacing;

  private SpacingHolderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout spacing) {
    this.rootView = rootView;
    this.spacing = spacing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent adds the view below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.spacing_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacingHolderBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout spacing = (FrameLayout) rootView;

    return new SpacingHolderBinding((FrameLayout) rootView, spacing);
  }
}
