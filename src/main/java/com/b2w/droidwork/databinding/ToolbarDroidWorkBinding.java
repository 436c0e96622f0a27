/*
 * Wraps a toolbar_droid_work layout whose root is itself a Toolbar and that has no child views
 * bound, so the binding holds only that root. Both inflate overloads end in bind, which checks for
 * null and then casts.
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

public final class ToolbarDroidWorkBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarDroidWorkBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDroidWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDroidWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. addView
    // attaches it when asked, so a non-null parent is needed then.
    View root = inflater.inflate(R.layout.toolbar_droid_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDroidWorkBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail first, so a null root is rejected by this explicit
    // check with the message rootView. A non-Toolbar root throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarDroidWorkBinding((Toolbar) rootView);
  }
}
