/*
 * Wraps the holder_divider layout's root view, which has no child views to look up, so bind just
 * checks for null and keeps the root as a plain View of any type.
 */
package io.galvidor.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.galvidor.reviews.R;

/**
 * Typed access to the views of the holder_divider layout.
 */
public final class HolderDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HolderDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDividerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time; without this check a null root would be stored
    // and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HolderDividerBinding(rootView);
  }
}
