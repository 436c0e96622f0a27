/*
 * Binds the vertical search loading layout: a ConstraintLayout root holding one ShimmerFrameLayout
 * under the id loading_layout. Both inflate overloads route the inflated root through bind, which
 * finds that single child and wraps it with the root, or throws a NullPointerException carrying
 * the missing id's resource name.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class V2ShimmerSearchVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only in the constructor from the view bind found, so it stays the same view for as long as
   * the binding exists.
   */
  @NonNull
  public final ShimmerFrameLayout loadingLayout;

  private V2ShimmerSearchVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ShimmerSearchVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ShimmerSearchVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false returns this layout's root, not the parent, which bind relies
    // on; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.v2_shimmer_search_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ShimmerSearchVerticalBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name.
    int id;
    // Only a failed lookup breaks out of this block and reaches the throw; a successful one
    // returns inside it.
    missingId: {
      id = R.id.loading_layout;
      ShimmerFrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // ClassCastException results if the view handed to bind is not a ConstraintLayout.
      return new V2ShimmerSearchVerticalBinding((ConstraintLayout) rootView, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
