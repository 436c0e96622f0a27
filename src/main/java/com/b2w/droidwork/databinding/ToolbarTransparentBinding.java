/*
 * Wraps a toolbar_transparent layout whose root is a Toolbar and that has no child views bound, so
 * the binding keeps only the root. Both inflate overloads end in bind, which rejects null and
 * casts.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.b2w.droidwork.R;

public final class ToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarTransparentBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. addView
    // attaches it when asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTransparentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what catches a null root, with the
    // message rootView. A root that is not a Toolbar throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarTransparentBinding((Toolbar) rootView);
  }
}
