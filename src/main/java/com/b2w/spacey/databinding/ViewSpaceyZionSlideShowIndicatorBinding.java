/*
 * Holds the root of the slide show indicator layout and nothing else: no child fields, no id
 * lookups, no cast. inflate turns the layout into a view and bind wraps whatever view it receives,
 * so callers reach the indicator only through getRoot.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.spacey.R;

public final class ViewSpaceyZionSlideShowIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSpaceyZionSlideShowIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaceyZionSlideShowIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root-level layout_ attributes get no LayoutParams; the
    // caller attaches the view and supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpaceyZionSlideShowIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the indicator view itself; attaching through addView afterwards keeps
    // bind working on that view.
    View root = inflater.inflate(R.layout.view_spacey_zion_slide_show_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpaceyZionSlideShowIndicatorBinding bind(@NonNull View rootView) {
    // A null view is rejected with a message naming the argument; any other view is accepted as
    // the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSpaceyZionSlideShowIndicatorBinding(rootView);
  }
}
