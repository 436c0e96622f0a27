/*
 * Binds the more_stores_freight_hint layout, which exposes no child views, so the binding carries
 * only its ConstraintLayout root. The inflate overloads end in bind, which rejects a null root and
 * then casts it.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.productpage.R;

public final class MoreStoresFreightHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MoreStoresFreightHintBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreStoresFreightHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreStoresFreightHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.more_stores_freight_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreStoresFreightHintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new MoreStoresFreightHintBinding((ConstraintLayout) rootView);
  }
}
