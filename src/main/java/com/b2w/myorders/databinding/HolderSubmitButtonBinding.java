/*
 * Binds the holder_submit_button layout, whose root is itself the button, so no children are
 * looked up. inflate creates the button and bind wraps it, exposing the same view as both getRoot
 * and redButtonDefault.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.myorders.R;

import io.galvidor.red.REDButton;

public final class HolderSubmitButtonBinding implements ViewBinding {
  @NonNull
  private final REDButton rootView;

  @NonNull
  public final REDButton redButtonDefault;

  private HolderSubmitButtonBinding(@NonNull REDButton rootView,
      @NonNull REDButton redButtonDefault) {
    this.rootView = rootView;
    this.redButtonDefault = redButtonDefault;
  }

  @Override
  @NonNull
  public REDButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_submit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSubmitButtonBinding bind(@NonNull View rootView) {
    // An explicit check despite the NonNull annotation, giving a NullPointerException with the
    // message rootView for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched; a root of another type throws ClassCastException.
    REDButton redButtonDefault = (REDButton) rootView;

    return new HolderSubmitButtonBinding((REDButton) rootView, redButtonDefault);
  }
}
