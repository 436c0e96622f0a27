/*
 * Wraps the completed order layout under a CoordinatorLayout root and holds seven required
 * children. These are an app bar, a collapsing toolbar layout and its toolbar, two recycler lists
 * (content and product images), an error view and a shimmer placeholder. Both inflate overloads
 * pass the new root to bind, which resolves the seven children in a fixed order and constructs the
 * instance only when all are present. The first child not found is named in the thrown
 * NullPointerException.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.galvidor.checkout.R;
import io.galvidor.red.REDAppBarLayout;

public final class ActivityCompletedOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final REDAppBarLayout appbar;

  /**
   * content and productImages share the EpoxyRecyclerView type but are separate views found under
   * different IDs.
   */
  @NonNull
  public final EpoxyRecyclerView content;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView productImages;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityCompletedOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull REDAppBarLayout appbar, @NonNull EpoxyRecyclerView content,
      @NonNull GenericErrorView errorView, @NonNull EpoxyRecyclerView productImages,
      @NonNull ShimmerFrameLayout shimmer, @NonNull MaterialToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.errorView = errorView;
    this.productImages = productImages;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that the returned view is the layout root, which bind needs. Adding
    // to parent happens afterward and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_completed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Each lookup assigns id first, so a break leaves it on the failing view. With seven checks in
    // order, a layout missing both shimmer and toolbar reports shimmer.
    missingId: {
      id = R.id.appbar;
      REDAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      EpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_view;
      GenericErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.product_images;
      EpoxyRecyclerView productImages = ViewBindings.findChildViewById(rootView, id);
      if (productImages == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The search covers every descendant of the root, so the toolbar is found here even when it
      // sits inside the collapsing toolbar layout.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root, and any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCompletedOrderBinding((CoordinatorLayout) rootView, appbar, content,
          errorView, productImages, shimmer, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
