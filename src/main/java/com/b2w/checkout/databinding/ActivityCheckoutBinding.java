/*
 * Binds the activity_checkout layout: a ConstraintLayout root with a progress bar, a
 * CheckoutSummaryPreview, a toolbar subtree wrapped in CheckoutToolbarBinding, a FrameLayout
 * container and a GenericErrorView. bind checks the five ids in the order of the fields and stops
 * at the first absent one, throwing NullPointerException with its resource name. Both inflate
 * overloads delegate to bind, so every instance holds non-null references to all five.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.checkout.ui.summarypreview.CheckoutSummaryPreview;
import com.b2w.uicomponents.basic.GenericErrorView;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar checkoutProgressBar;

  @NonNull
  public final CheckoutSummaryPreview checkoutSummaryPreview;

  @NonNull
  public final CheckoutToolbarBinding checkoutToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GenericErrorView unavailableCheckoutErrorView;

  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar checkoutProgressBar,
      @NonNull CheckoutSummaryPreview checkoutSummaryPreview,
      @NonNull CheckoutToolbarBinding checkoutToolbar, @NonNull FrameLayout container,
      @NonNull GenericErrorView unavailableCheckoutErrorView) {
    this.rootView = rootView;
    this.checkoutProgressBar = checkoutProgressBar;
    this.checkoutSummaryPreview = checkoutSummaryPreview;
    this.checkoutToolbar = checkoutToolbar;
    this.container = container;
    this.unavailableCheckoutErrorView = unavailableCheckoutErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.checkout_progress_bar;
      ProgressBar checkoutProgressBar = rootView.findViewById(id);
      if (checkoutProgressBar == null) {
        break missingId;
      }

      id = R.id.checkout_summary_preview;
      CheckoutSummaryPreview checkoutSummaryPreview = rootView.findViewById(id);
      if (checkoutSummaryPreview == null) {
        break missingId;
      }

      id = R.id.checkout_toolbar;
      // Looked up as a plain View because only CheckoutToolbarBinding.bind needs it; the field
      // stores the wrapping binding instead.
      View checkoutToolbar = rootView.findViewById(id);
      if (checkoutToolbar == null) {
        break missingId;
      }
      // Errors thrown inside the nested bind are not caught here, so they bypass the missing-id
      // message built below.
      CheckoutToolbarBinding binding_checkoutToolbar = CheckoutToolbarBinding.bind(checkoutToolbar);

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.unavailable_checkout_error_view;
      // The target type comes from the assignment, so if the view with this id is of another
      // class, the implicit cast fails with ClassCastException instead of taking the missing-id
      // path. The same holds for CheckoutSummaryPreview above.
      GenericErrorView unavailableCheckoutErrorView = rootView.findViewById(id);
      if (unavailableCheckoutErrorView == null) {
        break missingId;
      }

      return new ActivityCheckoutBinding((ConstraintLayout) rootView, checkoutProgressBar,
          checkoutSummaryPreview, binding_checkoutToolbar, container, unavailableCheckoutErrorView);
    }
    // Example: a layout lacking only container passes the first three checks and leaves id as
    // R.id.container. It then throws with a name of the form package:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
