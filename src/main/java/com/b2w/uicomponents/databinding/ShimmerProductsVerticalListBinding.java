/*
 * Wraps the vertical products list placeholder layout, exposing only its root because bind looks
 * up no children. Both inflate overloads end in bind, which checks the view for null and casts it.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.R;

public final class ShimmerProductsVerticalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerProductsVerticalListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProductsVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProductsVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.shimmer_products_vertical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProductsVerticalListBinding bind(@NonNull View rootView) {
    // rootView is marked non-null but can still be null at runtime. This throws
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this throws ClassCastException. There are no child
    // lookups, so nothing else can fail.
    return new ShimmerProductsVerticalListBinding((ConstraintLayout) rootView);
  }
}
