/*
 * Wraps the v2_item_search_shimmer_products_vertical layout and keeps only its ConstraintLayout
 * root, because it exposes no child views. The inflate overloads build the layout and delegate to
 * bind, which null-checks the root and then casts it.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.catalog.R;

public final class V2ItemSearchShimmerProductsVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private V2ItemSearchShimmerProductsVerticalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchShimmerProductsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchShimmerProductsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must also be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.v2_item_search_shimmer_products_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchShimmerProductsVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind does not check which layout it was given, so a root of any other type fails here with
    // ClassCastException.
    return new V2ItemSearchShimmerProductsVerticalBinding((ConstraintLayout) rootView);
  }
}
