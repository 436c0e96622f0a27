/*
 * Wraps the shimmer_wishlist layout, whose root is a ConstraintLayout, and exposes nothing but
 * that root. With no children to look up, bind only checks for null and casts.
 */
package com.b2w.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.wishlist.R;

public final class ShimmerWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerWishlistBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false; attaching is done separately below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerWishlistBinding bind(@NonNull View rootView) {
    // This is the only failure check, because there are no child ids to find. A null root is
    // rejected with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Precondition: the root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ShimmerWishlistBinding((ConstraintLayout) rootView);
  }
}
