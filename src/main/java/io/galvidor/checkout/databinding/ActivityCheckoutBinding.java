/*
 * Wraps the checkout screen layout under a ConstraintLayout root, holding a progress bar, a
 * summary preview, a frame container, an error view and the binding of an included stepper toolbar
 * layout. Both inflate overloads hand the new root to bind, which checks each required child in
 * order before constructing the instance. The toolbar is stored as a StepperToolbarBinding rather
 * than a view, so its inner views come from that nested binding. Any missing child produces a
 * NullPointerException that names its resource.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.GenericErrorView;
import com.b2w.uicomponents.databinding.StepperToolbarBinding;
import com.b2w.uicomponents.summarypreview.SummaryPreviewComponent;

import io.galvidor.checkout.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar checkoutProgressBar;

  @NonNull
  public final SummaryPreviewComponent checkoutSummaryPreview;

  @NonNull
  public final StepperToolbarBinding checkoutToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GenericErrorView unavailableCheckoutErrorView;

  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar checkoutProgressBar,
      @NonNull SummaryPreviewComponent checkoutSummaryPreview,
      @NonNull StepperToolbarBinding checkoutToolbar, @NonNull FrameLayout container,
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
    // Delegates with a null parent and no attaching, which leaves the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root, which bind requires.
    // The root is added to parent only afterward, and that step throws if parent is null.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // A failed lookup breaks out with id still set to the ID it tried. The return statement is the
    // only normal way out of the block.
    missingId: {
      id = R.id.checkout_progress_bar;
      ProgressBar checkoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProgressBar == null) {
        break missingId;
      }

      id = R.id.checkout_summary_preview;
      SummaryPreviewComponent checkoutSummaryPreview = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryPreview == null) {
        break missingId;
      }

      id = R.id.checkout_toolbar;
      View checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }
      // The toolbar's view is bound into its own binding immediately, before container and the
      // error view are checked. A failure inside that nested bind therefore appears ahead of those
      // lookups.
      StepperToolbarBinding binding_checkoutToolbar = StepperToolbarBinding.bind(checkoutToolbar);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.unavailable_checkout_error_view;
      GenericErrorView unavailableCheckoutErrorView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableCheckoutErrorView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element has to be one.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, checkoutProgressBar,
          checkoutSummaryPreview, binding_checkoutToolbar, container,
          unavailableCheckoutErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
