/*
 * Binds a layout whose root is a single Button, returned both by getRoot and as the button field.
 * inflate creates it from the layout, and bind wraps it without any id lookups.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.R;

public final class PrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private PrimaryButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the button. The cast throws a ClassCastException
    // if bind is given any other kind of view.
    Button button = (Button) rootView;

    return new PrimaryButtonBinding((Button) rootView, button);
  }
}
