/*
 * Binds the fragment_payment_list layout, which holds an error view, an EpoxyRecyclerView, an
 * included progress-bar sub-layout and a ShimmerFrameLayout under a ConstraintLayout root. Inflate
 * builds the tree and calls bind. Bind finds each view by ID in a fixed order and wraps the
 * included sub-layout in CheckoutProgressBarBinding. If any lookup returns null, no instance is
 * created and a NullPointerException names the missing resource.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericErrorView errorViewPaymentList;

  @NonNull
  public final EpoxyRecyclerView paymentListErv;

  /**
   * Holds the included progress-bar sub-layout as its own binding object; the raw included view is
   * reached through that object rather than through a View field here.
   */
  @NonNull
  public final CheckoutProgressBarBinding progressBarPaymentList;

  @NonNull
  public final ShimmerFrameLayout shimmerPaymentList;

  private FragmentPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericErrorView errorViewPaymentList,
      @NonNull EpoxyRecyclerView paymentListErv,
      @NonNull CheckoutProgressBarBinding progressBarPaymentList,
      @NonNull ShimmerFrameLayout shimmerPaymentList) {
    this.rootView = rootView;
    this.errorViewPaymentList = errorViewPaymentList;
    this.paymentListErv = paymentListErv;
    this.progressBarPaymentList = progressBarPaymentList;
    this.shimmerPaymentList = shimmerPaymentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not applied against a container
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_list, parent, false);
    // Attachment happens after inflation, so a true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.errorViewPaymentList;
      GenericErrorView errorViewPaymentList = rootView.findViewById(id);
      if (errorViewPaymentList == null) {
        break missingId;
      }

      id = R.id.payment_list_erv;
      EpoxyRecyclerView paymentListErv = rootView.findViewById(id);
      if (paymentListErv == null) {
        break missingId;
      }

      // This view is looked up as a plain View because it is only a container to hand to
      // CheckoutProgressBarBinding.bind.
      id = R.id.progress_bar_payment_list;
      View progressBarPaymentList = rootView.findViewById(id);
      if (progressBarPaymentList == null) {
        break missingId;
      }
      // Wrapping happens as soon as the view is found, so the nested binding exists before the
      // remaining lookup runs.
      CheckoutProgressBarBinding binding_progressBarPaymentList = CheckoutProgressBarBinding.bind(progressBarPaymentList);

      id = R.id.shimmer_payment_list;
      ShimmerFrameLayout shimmerPaymentList = rootView.findViewById(id);
      if (shimmerPaymentList == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a ConstraintLayout, as the layout's top
      // element is.
      return new FragmentPaymentListBinding((ConstraintLayout) rootView, errorViewPaymentList,
          paymentListErv, binding_progressBarPaymentList, shimmerPaymentList);
    }
    // The id left over from the failed step is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
