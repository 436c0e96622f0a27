/*
 * Binds the payment list layout into typed fields: an error view, an Epoxy list, a shimmer
 * placeholder, and an included progress bar layout exposed as its own CheckoutProgressBarBinding.
 * inflate creates the view tree and passes it to bind. bind resolves the four IDs in declaration
 * order and returns the object only when all are present; otherwise it throws with the first
 * absent ID's name.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.uicomponents.basic.GenericErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.galvidor.checkout.R;

public final class FragmentPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericErrorView errorViewPaymentList;

  @NonNull
  public final EpoxyRecyclerView paymentListErv;

  /**
   * This is a nested binding for the included progress bar, not the bare view. bind creates it
   * from the view found under progress_bar_payment_list.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater and handled by addView instead, so bind sees the
    // layout's own root. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorViewPaymentList;
      GenericErrorView errorViewPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (errorViewPaymentList == null) {
        break missingId;
      }

      id = R.id.payment_list_erv;
      EpoxyRecyclerView paymentListErv = ViewBindings.findChildViewById(rootView, id);
      if (paymentListErv == null) {
        break missingId;
      }

      id = R.id.progress_bar_payment_list;
      View progressBarPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPaymentList == null) {
        break missingId;
      }
      // This nested bind runs before shimmer_payment_list is looked up. If it throws, a missing
      // shimmer goes unreported.
      CheckoutProgressBarBinding binding_progressBarPaymentList = CheckoutProgressBarBinding.bind(progressBarPaymentList);

      id = R.id.shimmer_payment_list;
      ShimmerFrameLayout shimmerPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPaymentList == null) {
        break missingId;
      }

      return new FragmentPaymentListBinding((ConstraintLayout) rootView, errorViewPaymentList,
          paymentListErv, binding_progressBarPaymentList, shimmerPaymentList);
    }
    // For example, with the error view, list and progress bar present but no shimmer, id is
    // R.id.shimmer_payment_list, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
