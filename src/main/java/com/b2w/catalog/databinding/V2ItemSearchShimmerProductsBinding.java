/*
 * Wraps the v2_item_search_shimmer_products layout and keeps only its root LinearLayout, since no
 * children are looked up. inflate builds the layout and calls bind, which checks the root for null
 * and then casts it.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.catalog.R;

public final class V2ItemSearchShimmerProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private V2ItemSearchShimmerProductsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchShimmerProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchShimmerProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_item_search_shimmer_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchShimmerProductsBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only error raised for a bad
    // argument, a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new V2ItemSearchShimmerProductsBinding((LinearLayout) rootView);
  }
}
