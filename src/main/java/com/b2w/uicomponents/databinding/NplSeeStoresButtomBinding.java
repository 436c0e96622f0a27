/*
 * Binds a layout whose root view is itself the button, so there is no child to look up. bind casts
 * the root and stores it twice, as the root and as button, so both fields refer to one Button.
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

public final class NplSeeStoresButtomBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private NplSeeStoresButtomBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static NplSeeStoresButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NplSeeStoresButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.npl_see_stores_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NplSeeStoresButtomBinding bind(@NonNull View rootView) {
    // This null check is the only validation. A root that is not a Button fails at the cast below
    // with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button button = (Button) rootView;

    return new NplSeeStoresButtomBinding((Button) rootView, button);
  }
}
