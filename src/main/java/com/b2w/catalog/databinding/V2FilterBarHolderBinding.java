/*
 * Wraps the root LinearLayout of the v2_filter_bar_holder layout and hands it back through
 * getRoot. The layout has no child views, so bind only checks for null and casts. Both inflate
 * methods end in bind, and bind is the only way to build an instance.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.catalog.R;

public final class V2FilterBarHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private V2FilterBarHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FilterBarHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FilterBarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own root rather than the
    // parent, while the parent can still supply layout params. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.v2_filter_bar_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FilterBarHolderBinding bind(@NonNull View rootView) {
    // Throws at once, so a null view never reaches the cast or the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new V2FilterBarHolderBinding((LinearLayout) rootView);
  }
}
