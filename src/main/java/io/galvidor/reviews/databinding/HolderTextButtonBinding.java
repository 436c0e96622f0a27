/*
 * Wraps holder_text_button, whose root is a TextView with no child views to look up, so bind only
 * checks for null and casts the root.
 */
package io.galvidor.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.galvidor.reviews.R;

/**
 * Typed access to the views of the holder_text_button layout.
 */
public final class HolderTextButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HolderTextButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.holder_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextButtonBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, and a null would pass the cast below unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a TextView throws ClassCastException here.
    return new HolderTextButtonBinding((TextView) rootView);
  }
}
