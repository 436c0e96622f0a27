/*
 * Wraps the inflated activity_empty_wishlist layout so callers reach its root as a typed
 * ConstraintLayout; inflate builds the view and passes it to bind, which does the wrapping.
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

/**
 * Holds only the root of activity_empty_wishlist, the placeholder of a list with no products.
 */
public final class ActivityEmptyWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEmptyWishlistBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done below, and with a null parent
    // and attachToParent true, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_empty_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyWishlistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the cast throws a ClassCastException if the given view is not a
    // ConstraintLayout.
    return new ActivityEmptyWishlistBinding((ConstraintLayout) rootView);
  }
}
