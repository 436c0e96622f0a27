/*
 * Binds a text placeholder list item that exposes only its ConstraintLayout root, with no child
 * views looked up.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;

public final class ListItemTextPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemTextPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_text_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextPlaceholderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check produces an
    // exception with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check on the root's class is this cast, which throws ClassCastException for any
    // other view type.
    return new ListItemTextPlaceholderBinding((ConstraintLayout) rootView);
  }
}
