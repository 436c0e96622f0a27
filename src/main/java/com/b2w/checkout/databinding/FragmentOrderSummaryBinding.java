/*
 * Binds the fragment_order_summary layout, whose ConstraintLayout root holds an EpoxyRecyclerView
 * and a ShimmerFrameLayout. The inflate methods create the tree and pass its root to bind. Bind
 * looks up both views by ID and fails with a NullPointerException naming the first one it cannot
 * find.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView orderSummaryErv;

  @NonNull
  public final ShimmerFrameLayout shimmerOrderSummary;

  private FragmentOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView orderSummaryErv,
      @NonNull ShimmerFrameLayout shimmerOrderSummary) {
    this.rootView = rootView;
    this.orderSummaryErv = orderSummaryErv;
    this.shimmerOrderSummary = shimmerOrderSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself only when asked; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported: if both views are missing, the message names
      // order_summary_erv.
      id = R.id.order_summary_erv;
      EpoxyRecyclerView orderSummaryErv = rootView.findViewById(id);
      if (orderSummaryErv == null) {
        break missingId;
      }

      id = R.id.shimmerOrderSummary;
      ShimmerFrameLayout shimmerOrderSummary = rootView.findViewById(id);
      if (shimmerOrderSummary == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, which holds for roots
      // inflated from this layout.
      return new FragmentOrderSummaryBinding((ConstraintLayout) rootView, orderSummaryErv,
          shimmerOrderSummary);
    }
    // The id still holds the ID whose lookup failed, and it is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
