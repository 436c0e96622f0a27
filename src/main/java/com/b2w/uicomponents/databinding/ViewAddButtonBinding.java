/*
 * Wraps the view_add_button layout, whose root is itself the button TextView. inflate builds the
 * view, and bind only casts the root, because there is no child to search for.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.R;

public final class ViewAddButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView addButton;

  private ViewAddButtonBinding(@NonNull TextView rootView, @NonNull TextView addButton) {
    this.rootView = rootView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddButtonBinding bind(@NonNull View rootView) {
    // This explicit null check is the only guard before the cast, because no child lookup touches
    // rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView addButton = (TextView) rootView;

    return new ViewAddButtonBinding(addButton, addButton);
  }
}
