/*
 * Wraps the cart screen layout under a ConstraintLayout root and exposes five required children:
 * an error view, a shimmer placeholder, a summary preview, a toolbar and a frame container. Either
 * inflate overload passes the new root to bind. bind resolves the children one by one and
 * constructs the binding only after all five are found, so no instance ever holds a null field. A
 * missing child ends binding with a NullPointerException that names its resource.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.GenericErrorView;
import com.b2w.uicomponents.summarypreview.SummaryPreviewComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.galvidor.checkout.R;
import io.galvidor.red.REDToolbar;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericErrorView cartGenericError;

  @NonNull
  public final ShimmerFrameLayout cartShimmer;

  @NonNull
  public final SummaryPreviewComponent cartSummaryPreview;

  @NonNull
  public final REDToolbar cartToolbar;

  @NonNull
  public final FrameLayout containerCartNative;

  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericErrorView cartGenericError, @NonNull ShimmerFrameLayout cartShimmer,
      @NonNull SummaryPreviewComponent cartSummaryPreview, @NonNull REDToolbar cartToolbar,
      @NonNull FrameLayout containerCartNative) {
    this.rootView = rootView;
    this.cartGenericError = cartGenericError;
    this.cartShimmer = cartShimmer;
    this.cartSummaryPreview = cartSummaryPreview;
    this.cartToolbar = cartToolbar;
    this.containerCartNative = containerCartNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root itself, and attaching is
    // done separately below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so the exit path after the block names the view that
    // failed. Lookups run in field order, so with several views absent, cart_generic_error is
    // reported first.
    missingId: {
      id = R.id.cart_generic_error;
      GenericErrorView cartGenericError = ViewBindings.findChildViewById(rootView, id);
      if (cartGenericError == null) {
        break missingId;
      }

      id = R.id.cart_shimmer;
      ShimmerFrameLayout cartShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cartShimmer == null) {
        break missingId;
      }

      id = R.id.cart_summary_preview;
      SummaryPreviewComponent cartSummaryPreview = ViewBindings.findChildViewById(rootView, id);
      if (cartSummaryPreview == null) {
        break missingId;
      }

      id = R.id.cart_toolbar;
      REDToolbar cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.container_cart_native;
      FrameLayout containerCartNative = ViewBindings.findChildViewById(rootView, id);
      if (containerCartNative == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root, and a layout with another root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCartBinding((ConstraintLayout) rootView, cartGenericError, cartShimmer,
          cartSummaryPreview, cartToolbar, containerCartNative);
    }
    // The message is built only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
