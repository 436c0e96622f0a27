/*
 * Holds only the LinearLayout root of the view_badges layout and exposes no child fields, so
 * binding cannot fail on a missing id. bind checks that a root was given and casts it.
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

public final class ViewBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewBadgesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens after inflation, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgesBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only guard on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewBadgesBinding((LinearLayout) rootView);
  }
}
