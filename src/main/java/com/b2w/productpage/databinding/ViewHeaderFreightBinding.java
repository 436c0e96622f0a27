/*
 * Wraps the view_header_freight layout, whose root is a TableRow with no bound children, so the
 * binding carries only that root; both inflate overloads delegate to bind, which null-checks and
 * casts.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;

public final class ViewHeaderFreightBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private ViewHeaderFreightBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but nothing is attached here; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_header_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderFreightBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since no child lookup
    // touches it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHeaderFreightBinding((TableRow) rootView);
  }
}
