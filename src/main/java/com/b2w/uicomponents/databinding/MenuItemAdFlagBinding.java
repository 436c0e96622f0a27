/*
 * Binds a menu item layout that has no child views with ids, so the binding holds nothing but its
 * FrameLayout root. inflate and bind differ only in whether the view is created here or passed in.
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

public final class MenuItemAdFlagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MenuItemAdFlagBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemAdFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemAdFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_ad_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemAdFlagBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. This explicit null check is the only
    // validation before the cast, which throws a ClassCastException if the root is not a
    // FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuItemAdFlagBinding((FrameLayout) rootView);
  }
}
