/*
 * Binds a layout whose root is a single TextView: inflate creates it and bind wraps it, exposing
 * that one view both as the root and as the title field. No child lookup happens, so the only
 * failures are a null root or a root that is not a TextView.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.spacey.R;

public final class SpaceyTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  /**
   * When built by bind, rootView and title refer to the same object.
   */
  private SpaceyTextBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than the parent; attaching is done by
    // addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spacey_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is some other view type.
    TextView title = (TextView) rootView;

    return new SpaceyTextBinding((TextView) rootView, title);
  }
}
