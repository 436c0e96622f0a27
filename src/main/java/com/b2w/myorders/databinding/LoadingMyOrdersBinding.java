/*
 * Wraps the loading_my_orders layout, whose LinearLayout root has no children that need to be
 * referenced. There are no id lookups: bind only rejects a null view and casts the root, and
 * inflate leads into it.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.myorders.R;

public final class LoadingMyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingMyOrdersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_my_orders, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMyOrdersBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, and it reports a null
    // root as NullPointerException("rootView").
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LoadingMyOrdersBinding((LinearLayout) rootView);
  }
}
