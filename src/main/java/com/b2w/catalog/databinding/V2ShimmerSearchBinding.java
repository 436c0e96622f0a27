/*
 * Binds the search loading layout, whose ConstraintLayout root contains one ShimmerFrameLayout
 * found by the id loading_layout. Both inflate overloads feed the inflated root to bind, which
 * resolves that child and returns a binding holding it with the root, or throws naming the missing
 * id.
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

public final class V2ShimmerSearchBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Looked up once in bind and kept for the binding's lifetime; callers use this field instead of
   * searching the hierarchy again.
   */
  @NonNull
  public final ShimmerFrameLayout loadingLayout;

  private V2ShimmerSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static V2ShimmerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ShimmerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind sees the layout root; when attachToParent is true the root
    // is added to the parent right after.
    View root = inflater.inflate(R.layout.v2_shimmer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ShimmerSearchBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name.
    int id;
    // The throw after this block runs only when the lookup inside breaks out; finding the child
    // returns directly.
    missingId: {
      id = R.id.loading_layout;
      ShimmerFrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new V2ShimmerSearchBinding((ConstraintLayout) rootView, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
