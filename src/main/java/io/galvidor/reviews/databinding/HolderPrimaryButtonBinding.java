/*
 * Wraps holder_primary_button, a layout whose root is itself the button, so there are no children
 * to look up and getRoot returns the button directly.
 */
package io.galvidor.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.basic.B2WButton;

import io.galvidor.reviews.R;

/**
 * Typed access to the views of the holder_primary_button layout.
 */
public final class HolderPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final B2WButton rootView;

  private HolderPrimaryButtonBinding(@NonNull B2WButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public B2WButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned instead of parent because attachToRoot is false; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPrimaryButtonBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the annotation is not enforced and the cast below would
    // let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    return new HolderPrimaryButtonBinding((B2WButton) rootView);
  }
}
