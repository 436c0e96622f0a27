/*
 * Wraps the action_button_basket layout, whose whole content is a single ImageView root, so
 * getRoot returns that ImageView and bind needs no child lookups.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;

public final class ActionButtonBasketBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ActionButtonBasketBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ImageView itself, which bind casts; attaching, when asked
    // for, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.action_button_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonBasketBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ActionButtonBasketBinding((ImageView) rootView);
  }
}
