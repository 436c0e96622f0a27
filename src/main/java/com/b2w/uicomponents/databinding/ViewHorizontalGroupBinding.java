/*
 * Holds just the LinearLayout root of the view_horizontal_group layout, with no child references,
 * so binding needs no id lookups. The inflate overloads pass the root to bind, which rejects null
 * and casts.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.R;

public final class ViewHorizontalGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHorizontalGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by calling addView after inflation, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_horizontal_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalGroupBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup would otherwise touch the argument before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewHorizontalGroupBinding((LinearLayout) rootView);
  }
}
